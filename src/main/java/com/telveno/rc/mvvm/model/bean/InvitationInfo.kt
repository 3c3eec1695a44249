package com.telveno.rc.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The user's invitation pages, and whether an invitation code must be entered (forceActivation 1).
 */
data class InvitationInfo(
    var forceActivation: Int = 0,
    var myInvitation: WebInfo? = null,
    var getInvitation: WebInfo? = null
) : Parcelable {
    fun isForceActivation(): Int = forceActivation

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(forceActivation)
        dest.writeParcelable(myInvitation, flags)
        dest.writeParcelable(getInvitation, flags)
    }

    companion object CREATOR : Parcelable.Creator<InvitationInfo> {
        override fun createFromParcel(parcel: Parcel): InvitationInfo = InvitationInfo(
            parcel.readInt(),
            parcel.readParcelable(WebInfo::class.java.classLoader),
            parcel.readParcelable(WebInfo::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<InvitationInfo?> = arrayOfNulls(size)
    }
}
