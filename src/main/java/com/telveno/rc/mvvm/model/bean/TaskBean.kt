/*
 * Holds a task's id, max and current counts and finished flag, and converts them to and from an
 * Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order: id, max, current, finished.
 */
package com.telveno.rc.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class TaskBean(var id: String? = null,
                    var max: Int? = null,
                    var current: Int? = null,
                    var finished: Boolean? = null) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.apply {
            max?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }

        dest.apply {
            current?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }

        dest.apply {
            finished?.let {
                writeInt(1)
                // The Boolean is stored as an int after its flag, so a true finished writes 1 then
                // 1.
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<TaskBean> {
        override fun createFromParcel(source: Parcel): TaskBean {
            // Each conditional reads the flag int first and reads the value only when the flag is
            // nonzero, so a null max consumes a single 0 and leaves the next int for current.
            return TaskBean(
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() != 0 else null)
        }

        override fun newArray(size: Int): Array<TaskBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskBean> = Creator()
    }

}
