package com.telveno.rc.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a row stands in a grouped list: isFriend marks a friend's row, which shows no divider.
 */
data class GroupInfo(var isFriend: Boolean = false) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isFriend) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GroupInfo> {
        override fun createFromParcel(parcel: Parcel): GroupInfo = GroupInfo(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<GroupInfo?> = arrayOfNulls(size)
    }
}
