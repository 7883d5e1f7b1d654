/*
 * Parcelable pair of subject id and tab id for an unassigned match; the parcel constructor reads
 * both ints in the order writeToParcel writes them.
 */
package com.nortavan.android.discovery.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 未分配比赛实体
 */
class UnConfronRate() : Parcelable {
    var subjectId = 0//专题id
    var tabId = 0//tab id

    /**
     * Reads subjectId then tabId; this order must match writeToParcel or the two values swap.
     */
    constructor(parcel: Parcel) : this() {
        subjectId = parcel.readInt()
        tabId = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(subjectId)
        parcel.writeInt(tabId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnConfronRate> {
        override fun createFromParcel(parcel: Parcel): UnConfronRate {
            return UnConfronRate(parcel)
        }

        override fun newArray(size: Int): Array<UnConfronRate?> {
            return arrayOfNulls(size)
        }
    }
}
