/*
 * Carries one image-viewer media item through an Android Parcel. writeToParcel and
 * createFromParcel must keep the same field order, with a 0/1 flag written before the optional whr
 * float.
 */
package com.nortavan.android.home.data

import android.os.Parcel
import android.os.Parcelable
import com.nortavan.android.common.view.imageviewer.MediaData

data class ImageInfoBean(
    var img: String? = null,
    var url: String? = null,
    var type: String? = null,
    var whr: Float? = 0.8f,
) : MediaData(), Parcelable {

    override fun getMediaUrl(): String {
        // Only a type of exactly "IMG" picks img; any other type, null included, picks url, and a
        // null pick becomes an empty string.
        return if (type == "IMG") img ?: "" else url ?: ""
    }

    override fun id(): Long {
        // Items with equal img strings get the same id; a null img gives 0.
        return img?.hashCode()?.toLong() ?: 0.toLong()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(url)
        parcel.writeString(type)
        if (whr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(whr!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<ImageInfoBean> {
        override fun createFromParcel(parcel: Parcel): ImageInfoBean {
            return ImageInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<ImageInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
