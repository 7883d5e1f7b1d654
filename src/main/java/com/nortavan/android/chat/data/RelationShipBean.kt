/*
 * Parcelable holder of three optional strings about the user's relationship, gender and form of
 * address.
 */
package com.nortavan.android.chat.data

import android.os.Parcel
import android.os.Parcelable

class RelationShipBean() : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelationShipBean> = Creator()
    }

    var userRelationship: String? = null
    var userGender: String? = null
    var userAppellation: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a single int goes into the parcel, and createFromParcel reads that int back and returns
     * a new bean whose three fields are all null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<RelationShipBean> {
        override fun createFromParcel(parcel: Parcel): RelationShipBean {
            parcel.readInt()
            return RelationShipBean()
        }

        override fun newArray(size: Int): Array<RelationShipBean?> {
            return arrayOfNulls(size)
        }
    }

}
