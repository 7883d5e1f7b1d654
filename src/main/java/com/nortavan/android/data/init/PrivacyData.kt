/*
 * Holds an optional privacy URL and version, and moves them through a Parcel in that order.
 */
package com.nortavan.android.data.init

import android.os.Parcel
import android.os.Parcelable

/**
 * PrivacyData.kt
 * 隐私相关信息
 */
class PrivacyData(
    val url: String? = null,
    val version: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(version)

    }

    companion object CREATOR : Parcelable.Creator<PrivacyData> {
        override fun createFromParcel(parcel: Parcel): PrivacyData {
            // Kotlin evaluates arguments left to right, so the first readString fills url and the
            // second fills version, matching writeToParcel.
            return PrivacyData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PrivacyData?> {
            return arrayOfNulls(size)
        }
    }
}
