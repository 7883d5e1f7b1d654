/*
 * Carries a numeric type with an optional description and reason. writeToParcel flattens it to a
 * Parcel, and CREATOR rebuilds it by reading the fields in the same order they were written.
 */
package com.nortavan.android.chat.data

import android.os.Parcel
import android.os.Parcelable

data class TypeDescBean(
    var type: Int = 0,
    var desc: String? = null,
    var reason: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here (one int, then two strings) is the layout that createFromParcel
        // reads back.
        parcel.writeInt(type)
        parcel.writeString(desc)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeDescBean> = object : Parcelable.Creator<TypeDescBean> {
            override fun createFromParcel(parcel: Parcel): TypeDescBean {
                return TypeDescBean(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TypeDescBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
