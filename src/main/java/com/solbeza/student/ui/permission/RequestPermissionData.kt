/*
 * Parcelable request pairing permission groups with a tip message. Groups are written as a count
 * followed by each ordinal, then the tip, and they are read back in that same order by mapping
 * each ordinal through PermissionType.values().
 */
package com.solbeza.student.ui.permission

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.solbeza.student.util.debugRequire

@SuppressLint("ParcelCreator")
class RequestPermissionData(val type: Array<PermissionType>, val tip: String) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(tip: String, vararg type: PermissionType) : this(type as Array<PermissionType>, tip)

    init {
        debugRequire(type.isNotEmpty())
    }

    /**
     * A null tip read from the parcel becomes an empty string.
     */
    constructor(parcel: Parcel) : this(type = getToTypes(parcel), tip = parcel.readString().orEmpty())

    companion object CREATOR : Parcelable.Creator<RequestPermissionData> {
        // Decoding relies on enum order, so reordering PermissionType changes what an existing
        // parcel decodes to.
        private fun getToTypes(parcel: Parcel) = PermissionType.values().let { types ->
            Array(parcel.readInt()) { types[parcel.readInt()] }
        }

        override fun createFromParcel(parcel: Parcel) = RequestPermissionData(parcel)

        override fun newArray(size: Int) = arrayOfNulls<RequestPermissionData?>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(type.size)
            type.forEach { writeInt(it.ordinal) }
            writeString(tip)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestPermissionData) return false
        // Arrays are compared by content, since plain == would compare references.
        return this.type.contentEquals(other.type) && this.tip == other.tip
    }

    override fun hashCode(): Int {
        var result = type.contentHashCode()
        result = result * 31 + tip.hashCode()
        return result
    }

    override fun describeContents() = 0
}
