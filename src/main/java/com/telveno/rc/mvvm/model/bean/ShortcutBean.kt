/*
 * Models a shortcut record as nested Parcelable data classes, where ShortcutBean carries an
 * optional Data payload whose install, wifi, contacts and message sections are each optional.
 */
package com.telveno.rc.mvvm.model.bean

import android.os.Parcelable
import com.telveno.rc.app.room.entity.UserBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShortcutBean(
    var id: String? = null,
    var user: UserBean?  = null,
    var type: Int  = 0,
    var data: Data? = null,
    var time: Long = 0,
    var read: Int = 1
) :  Parcelable {

    @Parcelize
    data class Data(
        var install: Install? = null,
        var wifi: Wifi? =null,
        var contacts: List<Contacts>? = null,
        var message: Message? = null
    ) :  Parcelable


    @Parcelize
    data class Install(
        var id: String? = null,
        var icon: String? = null,
        var name: String? = null,
        var list: List<Package>? = null
    ) :  Parcelable {

        /**
         * Both package names may be null independently.
         */
        @Parcelize
        data class Package(
            var marketPackageName: String? = null,
            var applicationPackageName: String? = null
        ) :  Parcelable
    }

    @Parcelize
    data class Wifi(
        var name: String? = null,
        var password: String? = null
    ) :  Parcelable

    @Parcelize
    data class Contacts(
        var name: String? = null,
        var phone: String? = null
    ) :  Parcelable

    @Parcelize
    data class Message(
        var phone: String? = null,
        var text: String? = null
    ) :  Parcelable
}
