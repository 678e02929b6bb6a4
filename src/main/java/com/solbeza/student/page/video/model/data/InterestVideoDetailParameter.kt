/*
 * Carries a video id, paging settings and an optional provider class between Android components as
 * a Parcelable. writeToParcel writes the fields in a fixed order, and the parcel constructor reads
 * them back in that same order. The provider class travels as its fully qualified name.
 */
package com.solbeza.student.page.video.model.data

import android.os.Parcel
import android.os.Parcelable
import com.solbeza.student.page.video.ui.detail.IVideoListProvider

data class InterestVideoDetailParameter(
    val videoId: String,
    val pageIndex: Int = 1,
    val pageSize: Int = 20,
    val providerClazz: Class<IVideoListProvider>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()?.let {
            // A null name leaves providerClazz null; a name that cannot be loaded makes
            // Class.forName throw.
            Class.forName(it) as Class<IVideoListProvider>
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageSize)
        parcel.writeString(providerClazz?.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestVideoDetailParameter> {
        override fun createFromParcel(parcel: Parcel): InterestVideoDetailParameter {
            return InterestVideoDetailParameter(parcel)
        }

        override fun newArray(size: Int): Array<InterestVideoDetailParameter?> {
            return arrayOfNulls(size)
        }
    }
}
