/*
 * Carries five optional personality text fields and makes them Parcelable by writing each one as a
 * string and reading them back in the same order.
 */
package com.nortavan.android.chat.data

import android.os.Parcel
import android.os.Parcelable

data class PersonalityBean(
    var relationship: String? = null,
    var appearance: String? = null,
    var attitude: String? = null,
    var behavior: String? = null,
    var worldview: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalityBean> = Creator()
    }

    class Creator : Parcelable.Creator<PersonalityBean> {
        /**
         * Reads strings in exactly the order writeToParcel writes them, from relationship through
         * worldview; reordering one side without the other shifts values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): PersonalityBean {
            return PersonalityBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PersonalityBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(relationship)
        parcel.writeString(appearance)
        parcel.writeString(attitude)
        parcel.writeString(behavior)
        parcel.writeString(worldview)
    }

}
