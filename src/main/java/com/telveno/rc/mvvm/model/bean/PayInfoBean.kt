/*
 * Sends a nullable payment type, a string and an optional string map through a Parcel. The reader
 * must consume fields in the exact order the writer produced them. The int and map fields each
 * start with an int flag, 1 when present and 0 when null.
 */
package com.telveno.rc.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class PayInfoBean(var payType: Int? = null, var aliAppData: String? = null, var wxAppData: Map<String, String>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A plain int cannot hold null, so a flag comes first: payType 3 writes 1 then 3, while
        // null writes only 0.
        if (payType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(payType!!)
        }
        parcel.writeString(aliAppData)
        if (wxAppData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The count tells the reader how many key and value string pairs follow.
            parcel.writeInt(wxAppData!!.size)
            for (entry in wxAppData!!.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PayInfoBean> {
        override fun createFromParcel(parcel: Parcel): PayInfoBean {
            val payType = if (parcel.readInt() != 0) parcel.readInt() else null
            val aliAppData = parcel.readString()
            // A presence flag precedes the map; absent maps stay null
            val wxAppData = if (parcel.readInt() != 0) {
                var d = parcel.readInt()
                LinkedHashMap<String?, String?>(d).apply {
                    // Arguments evaluate left to right, so the key is read before its value, as
                    // written. d counts down to read exactly the written number of pairs, and a
                    // count of 0 yields an empty map, not null.
                    while (d-- != 0) put(parcel.readString(), parcel.readString())
                }
            } else null
            @Suppress("UNCHECKED_CAST")
            return PayInfoBean(payType, aliAppData, wxAppData as Map<String, String>?)
        }

        override fun newArray(size: Int): Array<PayInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayInfoBean> = Creator()
    }
}
