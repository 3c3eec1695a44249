/*
 * Carries a nullable payment type plus title and icon strings through a Parcel, writing the type
 * behind a presence flag and then the two strings in order.
 */
package com.telveno.rc.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PaymentBean(
        /**支付类型*/
        var payType: Int? = null,
        /**标题*/
        var title: String? = null,
        /**图标*/
        var icon: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (payType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(payType!!)
        }
        parcel.writeString(title)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentBean> {
        override fun createFromParcel(parcel: Parcel): PaymentBean {
            return PaymentBean(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentBean> = Creator()
    }
}
