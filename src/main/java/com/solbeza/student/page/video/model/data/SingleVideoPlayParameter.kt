/*
 * Bundles a video's title, URL and avatar URL into a Parcelable so it can pass between Android
 * components. Any of the three values may be null, and CREATOR rebuilds the object from a Parcel.
 */
package com.solbeza.student.page.video.model.data

import android.os.Parcel
import android.os.Parcelable

data class SingleVideoPlayParameter(
    val title: String?,
    val videoUrl: String?,
    val avatarUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes title, videoUrl and avatarUrl in the same order the Parcel constructor reads them
     * back, so reordering either side would swap the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(videoUrl)
        parcel.writeString(avatarUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SingleVideoPlayParameter> {
        override fun createFromParcel(parcel: Parcel): SingleVideoPlayParameter {
            return SingleVideoPlayParameter(parcel)
        }

        override fun newArray(size: Int): Array<SingleVideoPlayParameter?> {
            return arrayOfNulls(size)
        }
    }
}
