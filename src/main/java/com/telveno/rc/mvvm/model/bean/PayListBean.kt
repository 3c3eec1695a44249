/*
 * Holds seven nullable string fields (an id, a title, two prices and three subtitles) and copies
 * them to and from a Parcel as plain strings in declared order.
 */
package com.telveno.rc.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PayListBean(
        /**id*/
        var id: String? = null,
        /**标题*/
        var title: String? = null,
        /**现价*/
        var price: String? = null,
        /**原价*/
        var originalPrice: String? = null,
        /**子标题A*/
        var subTitleA: String? = null,
        /**子标题B*/
        var subTitleB: String? = null,
        /**子标题C*/
        var subTitleC: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is the whole format, because strings carry no names. Adding, removing or
        // reordering a field here needs the same change in createFromParcel.
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(originalPrice)
        parcel.writeString(subTitleA)
        parcel.writeString(subTitleB)
        parcel.writeString(subTitleC)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PayListBean> {
        override fun createFromParcel(parcel: Parcel): PayListBean {
            // The seven positional reads fill the constructor parameters in declaration order, so
            // the first string becomes id and the last becomes subTitleC. A null written for any
            // field reads back as null.
            return PayListBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PayListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayListBean> = Creator()
    }
}
