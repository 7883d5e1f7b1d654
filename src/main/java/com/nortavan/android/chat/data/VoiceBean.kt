/*
 * Describes a selectable voice by name, code and preview, plus a selection flag, and makes it
 * Parcelable. The companion named CREATOR rebuilds instances by reading the fields in write order.
 */
package com.nortavan.android.chat.data

import android.os.Parcel
import android.os.Parcelable

data class VoiceBean(var name : String? =null,
                     var code : String? =null,
                     var preView: String? = null,
                     var isSelected : Boolean=false): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(preView)
        // The flag is stored as 1 or 0, and createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceBean> {
        override fun createFromParcel(parcel: Parcel): VoiceBean {
            return VoiceBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VoiceBean?> {
            return arrayOfNulls(size)
        }
    }
}
