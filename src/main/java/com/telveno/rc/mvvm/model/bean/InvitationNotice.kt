package com.telveno.rc.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A notice about the user's invitation, carried with the user; no screen reads its content.
 */
class InvitationNotice : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<InvitationNotice> {
        override fun createFromParcel(parcel: Parcel): InvitationNotice = InvitationNotice()

        override fun newArray(size: Int): Array<InvitationNotice?> = arrayOfNulls(size)
    }
}
