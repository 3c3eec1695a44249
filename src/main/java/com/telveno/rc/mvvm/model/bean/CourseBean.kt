package com.telveno.rc.mvvm.model.bean

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/**
 * A phone course. A type-1 course is read page by page (content); any other type holds further
 * courses (list) under its header picture bgImage.
 */
class CourseBean(
    var id: String? = null,
    var title: String? = null,
    var type: Int = 0,
    var bgImage: String? = null,
    var list: List<CourseBean>? = null,
    var content: List<CourseContent>? = null
) : Parcelable {

    /** One page of a course: its picture, and the bitmap once the picture has loaded. */
    class CourseContent(var image: String? = null) : Parcelable {
        @Transient
        var bitmap: Bitmap? = null

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(image)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CourseContent> = object : Parcelable.Creator<CourseContent> {
                override fun createFromParcel(parcel: Parcel) = CourseContent(parcel.readString())

                override fun newArray(size: Int): Array<CourseContent?> = arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeString(bgImage)
        parcel.writeTypedList(list)
        parcel.writeTypedList(content)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseBean> = object : Parcelable.Creator<CourseBean> {
            override fun createFromParcel(parcel: Parcel) = CourseBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.createTypedArrayList(CREATOR),
                parcel.createTypedArrayList(CourseContent.CREATOR)
            )

            override fun newArray(size: Int): Array<CourseBean?> = arrayOfNulls(size)
        }
    }
}
