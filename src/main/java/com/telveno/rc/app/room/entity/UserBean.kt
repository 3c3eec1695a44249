/*
 * Holds one user's or room's profile fields and carries them across an Android Parcel.
 * writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order straight into the constructor. Each nullable nested object and the icon are
 * written after an int flag: 1 when present, 0 when absent. getName chooses the name to show.
 */
package com.telveno.rc.app.room.entity

import android.os.Parcel
import android.os.Parcelable
import com.telveno.rc.mvvm.model.bean.GroupInfo
import com.telveno.rc.mvvm.model.bean.InvitationInfo
import com.telveno.rc.mvvm.model.bean.InvitationNotice

/**
 * The parameter order here is the order createFromParcel reads in. Adding or moving a field needs
 * matching changes in writeToParcel and createFromParcel.
 */
data class UserBean(
    var id :String? = null,//用户ID/房间ID

    var uuid:String? = null, //用户UUID/房间UUID

    var token:String? = null, //token

    var phone:String? = null, //手机号

    var nickName:String? = null, //昵称

    var noteName:String? = null, //备注

    var avatar:String? = null, //头像

    var wechatId:String? = null, //微信号

    var privacy:Int = 0, //隐私

    var invisible:Int = 0, //隐身

    var identity:Int = 0, //身份

    var speaker:Int = 0, //发言人

    var vipType:Int = 0, //付费类型

    var vipStartTime:Long = 0L, //开始时间

    var vipEndTime:Long = 0L, //结束时间

    var controlAuthority:Int = 0, //操作权限

    var friend:Int = 0, //设置是否是好友

    var state:Int = 0,

    var activate: Int = 0, //是否激活

    var invitationInfo: InvitationInfo? = null,

    var invitationNotice: InvitationNotice? = null,

    var icon:Int? = null,

    var groupInfo: GroupInfo? = null,

    var parentId: String? = null,

): Parcelable {
    // Prefers the note name unless it is null or empty
    fun getName() = if(noteName!=null&&noteName!=""){
        noteName
    }else{
        // Falls back to nickName even when it is null, so the result can be null.
        nickName
    }

    /**
     * A Parcel keeps no field names, so this order must match createFromParcel field for field.
     * One swap silently shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uuid)
        parcel.writeString(token)
        parcel.writeString(phone)
        parcel.writeString(nickName)
        parcel.writeString(noteName)
        parcel.writeString(avatar)
        parcel.writeString(wechatId)
        parcel.writeInt(privacy)
        parcel.writeInt(invisible)
        parcel.writeInt(identity)
        parcel.writeInt(speaker)
        parcel.writeInt(vipType)
        parcel.writeLong(vipStartTime)
        parcel.writeLong(vipEndTime)
        parcel.writeInt(controlAuthority)
        parcel.writeInt(friend)
        parcel.writeInt(state)
        parcel.writeInt(activate)
        // The reader checks readInt()!=0 before it reads nested data. For example, a null
        // invitationInfo writes only a 0, the reader yields null, and the next int it reads is
        // invitationNotice's flag.
        if (invitationInfo!=null){
            parcel.writeInt(1)
            invitationInfo?.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        if (invitationNotice!=null){
            parcel.writeInt(1)
            invitationNotice?.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        // A present icon takes two ints (1, then the value) and an absent one takes a single 0,
        // because a plain int cannot carry null.
        if (icon!=null){
            parcel.writeInt(1)
            parcel.writeInt(icon!!)
        }else{
            parcel.writeInt(0)
        }
        if (groupInfo!=null){
            parcel.writeInt(1)
            groupInfo?.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        // Written last with no flag, so createFromParcel must read it last.
        parcel.writeString(parentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild a UserBean.
     */
    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            // Kotlin evaluates arguments left to right, so each read takes the next value in write
            // order.
            return UserBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt()!=0)
                    InvitationInfo.createFromParcel(parcel)
                else null,
                if (parcel.readInt()!=0)
                    InvitationNotice.createFromParcel(parcel)
                else null,
                if (parcel.readInt()!=0)
                    parcel.readInt()
                else null,
                if (parcel.readInt()!=0)
                    GroupInfo.createFromParcel(parcel)
                else null,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }

}
