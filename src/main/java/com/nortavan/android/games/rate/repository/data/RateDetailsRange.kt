/*
 * Carries one bucket of a rating distribution, a points value and its percent (both strings), so
 * it can cross Android Parcel boundaries.
 */
package com.nortavan.android.games.rate.repository.data

import android.os.Parcel
import android.os.Parcelable

data class RateDetailsRange(
    val points: String = "",
    var percent: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(points)
        parcel.writeString(percent)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RateDetailsRange> {
        override fun createFromParcel(parcel: Parcel): RateDetailsRange {
            // Reads fields in the order writeToParcel wrote them: points, then percent. A null
            // string makes !! throw.
            return RateDetailsRange(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RateDetailsRange?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Naming the companion CREATOR gives Android its required static field. Each call delegates to
     * a new nested Creator.
     */
    companion object CREATOR : Parcelable.Creator<RateDetailsRange> {
        override fun createFromParcel(parcel: Parcel): RateDetailsRange {
            return Creator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<RateDetailsRange?> {
            return Creator().newArray(size)
        }
    }

}
