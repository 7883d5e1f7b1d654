/*
 * Represents one PK item as parcelable media. getMediaUrl and id adapt its fields to MediaData,
 * and writeToParcel and Creator must write and read the same fields in the same order, with each
 * nullable number or boolean preceded by a presence int.
 */
package com.nortavan.android.pk.data

import android.os.Parcel
import android.os.Parcelable
import com.nortavan.android.common.view.imageviewer.MediaData
import okhttp3.internal.toLongOrDefault

data class PkItemBean(
    var pkItemId: String = "",
    var title: String? = null,
    var useCount: Int? = 0,
    var img: String? = null,
    var resource: String? = null,
    var resourceType: String? = null,
    var sourceTime: String? = null,
    var isChoose: Boolean? = null,
    var rate: Float? = null
) : MediaData(), Parcelable {

    /**
     * Any resourceType other than exactly "IMG", including null, falls back to resource, and a
     * missing chosen field gives "" rather than null.
     */
    override fun getMediaUrl(): String {
        return if (resourceType == "IMG") {
            img ?: ""
        } else {
            resource ?: ""
        }
    }

    override fun id(): Long {
        // A pkItemId that is empty or not a valid Long gives 0, for example "abc" gives 0 and "42"
        // gives 42.
        return pkItemId.toLongOrDefault(0)
    }

    // 1 when the item has no id, otherwise 0
    fun getItemType(): Int {
        return if (pkItemId.isNotEmpty()) 0 else 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pkItemId)
        parcel.writeString(title)
        // A presence flag (0 for null, 1 for present) comes first, and the value follows only when
        // present.
        if (useCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(useCount!!)
        }
        parcel.writeString(img)
        parcel.writeString(resource)
        parcel.writeString(resourceType)
        parcel.writeString(sourceTime)
        if (isChoose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as int 1 for true and 0 for false.
            parcel.writeInt(if(isChoose!!) 1 else 0)
        }
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rate!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PkItemBean> = Creator()
    }

    class Creator : Parcelable.Creator<PkItemBean> {
        override fun createFromParcel(parcel: Parcel): PkItemBean {
            // Each readInt() == 0 check consumes a presence flag before the optional value.
            // pkItemId is always written first, so !! holds for parcels made by writeToParcel.
            return PkItemBean(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<PkItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
