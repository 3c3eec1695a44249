// Stand-in for the Xiaomi push SDK's message (the SDK is not served by any registry): the extras a
// push carries, handed to PushActivity under "key_message".
package com.xiaomi.mipush.sdk

import android.os.Parcel
import android.os.Parcelable

class MiPushMessage(private val extra: Map<String, String>?) : Parcelable {
    fun getExtra(): Map<String, String>? = extra

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeMap(extra)
    }

    companion object CREATOR : Parcelable.Creator<MiPushMessage> {
        override fun createFromParcel(parcel: Parcel): MiPushMessage =
            MiPushMessage(HashMap<String, String>().also { parcel.readMap(it, String::class.java.classLoader) })

        override fun newArray(size: Int): Array<MiPushMessage?> = arrayOfNulls(size)
    }
}
