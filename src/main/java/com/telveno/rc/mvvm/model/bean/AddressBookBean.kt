/*
 * Parcelable holder pairing a name and phone with an optional user and group and a sent flag.
 * writeToParcel and createFromParcel must keep the same field order: two strings, a presence int
 * then the user, a presence int then the group info, then the flag as an int. CREATOR is the
 * static field Android looks up to rebuild instances.
 */
package com.telveno.rc.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.telveno.rc.app.room.entity.UserBean

data class AddressBookBean(
    var name: String? = null,
    var phone: String? = null,
    var user: UserBean? = null,
    var groupInfo: GroupInfo? = null,
    var sended: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.phone)
        // 可空对象先写入是否存在的标记
        val user = this.user
        if (user != null) {
            dest.writeInt(1)
            // The nested object's fields follow its marker directly. The reading side uses
            // UserBean.CREATOR, so both classes' formats must stay in step; the same holds for
            // GroupInfo below.
            user.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        val groupInfo = this.groupInfo
        if (groupInfo != null) {
            dest.writeInt(1)
            groupInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Written as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (this.sended) 1 else 0)
    }

    class Creator : Parcelable.Creator<AddressBookBean> {
        override fun createFromParcel(source: Parcel): AddressBookBean = AddressBookBean(
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) UserBean.CREATOR.createFromParcel(source) else null,
            if (source.readInt() != 0) GroupInfo.CREATOR.createFromParcel(source) else null,
            source.readInt() != 0,
        )

        override fun newArray(size: Int): Array<AddressBookBean?> {
            return arrayOfNulls<AddressBookBean>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBookBean> = Creator()
    }
}
