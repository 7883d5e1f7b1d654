/*
 * Carries bucket, access key, secret and region strings, each optional, and writes them to and
 * reads them from a Parcel.
 */
package com.nortavan.android.data.init

import android.os.Parcel
import android.os.Parcelable

/**
 * S3Key.kt
 */
class S3Key(
    val bucket: String? = null,
    val accessKey: String? = null,
    val secret: String? = null,
    val region: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bucket)
        out.writeString(accessKey)
        out.writeString(secret)
        out.writeString(region)
    }

    companion object CREATOR : Parcelable.Creator<S3Key> {
        override fun createFromParcel(parcel: Parcel): S3Key {
            // Values are read back in bucket, accessKey, secret, region order, the same order
            // writeToParcel uses. Swapping either side would put values into the wrong fields
            // without any error.
            val bucket = parcel.readString()
            val accessKey = parcel.readString()
            val secret = parcel.readString()
            val region = parcel.readString()
            return S3Key(bucket, accessKey, secret, region)
        }

        override fun newArray(size: Int): Array<S3Key?> {
            return arrayOfNulls(size)
        }
    }
}
