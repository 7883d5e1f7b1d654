/*
 * Describes one rating option as viewer media, choosing its URL by resource type and its id from
 * ratingId, and is Parcelable so it can be written out and rebuilt field by field.
 */
package com.nortavan.android.home.data

import android.os.Parcel
import android.os.Parcelable

import com.nortavan.android.common.view.imageviewer.MediaData

import okhttp3.internal.toLongOrDefault

data class RatingItemBean(
    var ratingId: String = "",
    var firstCover: String? = null,
    var img: String? = null,
    var resourceUrl: String? = null,
    var backgroundColor: String? = null,
    var resourceType: String? = null,
    var points: String? = null,
    var userPoints: String? = null,
    var totalCount: Int? = null,
    var isSelected: Boolean? = false
) : MediaData(), Parcelable {

    /**
     * An "IMG" type uses img and every other type uses resourceUrl; a null choice becomes an empty
     * string.
     */
    override fun getMediaUrl() = if (resourceType == "IMG") img ?: "" else resourceUrl ?: ""

    /**
     * A ratingId that is not numeric gives id 0.
     */
    override fun id() = ratingId.toLongOrDefault(0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ratingId)
        parcel.writeString(firstCover)
        parcel.writeString(img)
        parcel.writeString(resourceUrl)
        parcel.writeString(backgroundColor)
        parcel.writeString(resourceType)
        parcel.writeString(points)
        parcel.writeString(userPoints)
        // Each nullable value goes out as a presence flag (1 or 0), followed by the value only
        // when it is present, so createFromParcel must read in exactly this order.
        parcel.writeInt(totalCount?.let { 1 } ?: 0)
        totalCount?.let { parcel.writeInt(it) }
        parcel.writeInt(isSelected?.let { 1 } ?: 0)
        isSelected?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingItemBean> {
        /**
         * Reads the fields in the order writeToParcel wrote them; ratingId is asserted non-null
         * because it is always written from a non-null field.
         */
        override fun createFromParcel(parcel: Parcel): RatingItemBean {
            return RatingItemBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<RatingItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
