/*
 * Holds a points value and a rate as nullable strings that can travel through a Parcel.
 */
package com.nortavan.android.home.data

import android.os.Parcel
import android.os.Parcelable

data class PointRateBean(
    var points: String? = null,
    var rate: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // The write order must match the argument order read in createFromParcel. writeString also
        // carries null, so absent fields come back as null.
        parcel.writeString(points)
        parcel.writeString(rate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PointRateBean> {
            override fun createFromParcel(parcel: Parcel): PointRateBean {
                return PointRateBean(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<PointRateBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
