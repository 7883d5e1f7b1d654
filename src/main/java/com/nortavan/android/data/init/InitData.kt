/*
 * Bundles start-up data (an id, privacy details, two URLs, contact details and a storage key
 * record) into one Parcelable. The nullable Int and each nested Parcelable are written behind an
 * int flag, 0 for absent and 1 for present. createFromParcel reads the flags and values in exactly
 * the write order, so the two methods must change together.
 */
package com.nortavan.android.data.init

import android.os.Parcel
import android.os.Parcelable

/**
 * InitData.kt
 * 项目初始化数据
 */
class InitData(
    val cid: Int? = null,
    val privacy: PrivacyData? = null,
    val useProtocolUrl: String? = null,
    val feedBackUrl: String? = null,
    val contactUs: ContactUsData? = null,
    val s3: S3Key? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Int cannot go through writeInt directly, so a 0/1 presence flag comes before
        // it. For example, cid = 7 writes 1 then 7, while null writes only 0.
        if (cid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cid)
        }
        if (privacy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its fields inline in this same parcel, and the matching
            // read calls PrivacyData.CREATOR on that parcel.
            privacy.writeToParcel(out, flags)
        }
        out.writeString(useProtocolUrl)
        out.writeString(feedBackUrl)
        if (contactUs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contactUs.writeToParcel(out, flags)
        }
        if (s3 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            s3.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<InitData> {
        override fun createFromParcel(parcel: Parcel): InitData {
            val cid = if (parcel.readInt() == 0) null else parcel.readInt()
            val privacy =
                if (parcel.readInt() == 0) null else PrivacyData.CREATOR.createFromParcel(parcel)
            val useProtocolUrl = parcel.readString()
            val feedBackUrl = parcel.readString()
            val contactUs =
                if (parcel.readInt() == 0) null else ContactUsData.CREATOR.createFromParcel(parcel)
            val s3 = if (parcel.readInt() == 0) null else S3Key.CREATOR.createFromParcel(parcel)
            return InitData(cid, privacy, useProtocolUrl, feedBackUrl, contactUs, s3)
        }

        override fun newArray(size: Int): Array<InitData?> {
            return arrayOfNulls(size)
        }
    }
}
