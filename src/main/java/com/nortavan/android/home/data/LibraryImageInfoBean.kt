/*
 * Carries one library image-viewer media item through an Android Parcel. All five fields are
 * strings, written and read in the same order, so writeToParcel and createFromParcel must change
 * together; null fields survive the round trip.
 */
package com.nortavan.android.home.data

import android.os.Parcel
import android.os.Parcelable
import com.nortavan.android.common.view.imageviewer.MediaData

data class LibraryImageInfoBean(
    var img: String? = null,
    var resource: String? = null,
    var resourceType: String? = null,
    var id: String? = null,
    var libraryId: String? = null
) : MediaData(), Parcelable {

    override fun getMediaUrl(): String {
        // Only a resourceType of exactly "IMG" picks img; anything else picks resource, and a null
        // pick becomes an empty string.
        return if (resourceType == "IMG") img ?: "" else resource ?: ""
    }

    override fun id(): Long {
        // A non-null id that is not a decimal Long makes toLong throw NumberFormatException; a
        // null id gives 0.
        return id?.toLong() ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(resource)
        parcel.writeString(resourceType)
        parcel.writeString(id)
        parcel.writeString(libraryId)
    }

    companion object CREATOR : Parcelable.Creator<LibraryImageInfoBean> {
        override fun createFromParcel(parcel: Parcel): LibraryImageInfoBean {
            return LibraryImageInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LibraryImageInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
