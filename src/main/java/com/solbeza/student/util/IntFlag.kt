/*
 * A mutable set of bit flags held in one Int that can be passed in a Parcel. add ORs bits in,
 * remove clears them, and has tests for any overlap. A parcel round trip writes and reads only
 * that single int.
 */
package com.solbeza.student.util

import android.os.Parcel
import android.os.Parcelable

class IntFlag() : Parcelable {

    private var flag = 0

    constructor(parcel: Parcel) : this() {
        flag = parcel.readInt()
    }

    fun add(v: Int) {
        flag = v or flag
    }

    fun remove(v: Int) {
        // Clears only the bits set in v: with flag 0b0111, remove(0b0010) leaves 0b0101.
        flag = v.inv() and flag
    }

    fun has(v: Int): Boolean {
        // Kotlin's infix and binds tighter than !=, so this is (v and flag) != 0. It is true if
        // any bit of v is set, so with flag 0b0010, has(0b0011) is true.
        return v and flag != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntFlag> {
        override fun createFromParcel(parcel: Parcel): IntFlag {
            return IntFlag(parcel)
        }

        override fun newArray(size: Int): Array<IntFlag?> {
            return arrayOfNulls(size)
        }
    }
}
