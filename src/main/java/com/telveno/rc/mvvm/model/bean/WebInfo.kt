/*
 * Carries a style code, title and url through an Android Parcel, with style defaulting to 0 when
 * not given.
 */
package com.telveno.rc.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class WebInfo(var style: Int = 0, var title: String? = null, var url: String? = null) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(style)
            writeString(title)
            writeString(url)
        }
    }

    class Creator : Parcelable.Creator<WebInfo> {
        override fun createFromParcel(parcel: Parcel): WebInfo {
            // Reads must follow the write order of style, title, url, since swapping the two
            // string reads would silently exchange title and url.
            return WebInfo(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WebInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebInfo> = Creator()
    }
}
