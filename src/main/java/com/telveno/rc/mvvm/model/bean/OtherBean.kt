/*
 * Carries a single nullable url across a Parcel: writeToParcel stores it as one string, and the
 * nested Creator, exposed through CREATOR, reads that same string back into a new instance.
 */
package com.telveno.rc.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class OtherBean(var url: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OtherBean> {
        override fun createFromParcel(parcel: Parcel): OtherBean {
            return OtherBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<OtherBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherBean> = Creator()
    }
}
