/*
 * Carries five optional contact strings and writes them to, and reads them from, a Parcel so the
 * object can pass between Android components. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order, because Parcel strings are read back by position rather than by name.
 */
package com.nortavan.android.data.init

import android.os.Parcel
import android.os.Parcelable

/**
 * ContactUsData.kt
 * contactUs相关信息
 */
class ContactUsData(
    val email: String? = null,
    val ins: String? = null,
    val facebook: String? = null,
    val threads: String? = null,
    val x: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is email, ins, facebook, threads, x, and writeString accepts null, so absent
     * fields need no extra flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(ins)
        out.writeString(facebook)
        out.writeString(threads)
        out.writeString(x)
    }

    companion object CREATOR : Parcelable.Creator<ContactUsData> {
        override fun createFromParcel(parcel: Parcel): ContactUsData {
            val email = parcel.readString()
            val ins = parcel.readString()
            val facebook = parcel.readString()
            val threads = parcel.readString()
            val x = parcel.readString()
            return ContactUsData(email, ins, facebook, threads, x)
        }

        override fun newArray(size: Int): Array<ContactUsData?> {
            return arrayOfNulls(size)
        }
    }
}
