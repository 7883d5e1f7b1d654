/*
 * Describes a publisher's identity and display data as five nullable strings and makes them
 * Parcelable. The fields are written and read back strictly by position, and OnlyPublishBean
 * embeds this same sequence after its own flag.
 */
package com.nortavan.android.home.data

import android.os.Parcel
import android.os.Parcelable

data class PublishUserBean(
        var sourceId: String? = null,
        var sourceType: String? = null,
        var nickName: String? = null,
        var avatar: String? = null,
        var tipCard: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel stores no field names, so reordering any write without changing
        // createFromParcel would put values into the wrong fields.
        parcel.writeString(sourceId)
        parcel.writeString(sourceType)
        parcel.writeString(nickName)
        parcel.writeString(avatar)
        parcel.writeString(tipCard)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PublishUserBean> {
            override fun createFromParcel(parcel: Parcel): PublishUserBean {
                return PublishUserBean(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<PublishUserBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
