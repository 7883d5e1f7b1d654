/*
 * Carries an optional publisher across a Parcel by writing an int presence flag before the
 * publisher's own fields. CREATOR reads that flag and hands the rest of the parcel to
 * PublishUserBean's creator.
 */
package com.nortavan.android.home.data

import android.os.Parcel
import android.os.Parcelable

data class OnlyPublishBean(var publisher: PublishUserBean? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (publisher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            publisher?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnlyPublishBean> {

            override fun createFromParcel(parcel: Parcel): OnlyPublishBean {
                var bean: PublishUserBean? = null
                // Any non-zero flag means publisher fields follow. On 0 nothing more is read, and
                // the bean holds null.
                if (parcel.readInt() != 0) {
                    bean = PublishUserBean.CREATOR.createFromParcel(parcel)
                }
                return OnlyPublishBean(bean)
            }

            override fun newArray(size: Int): Array<OnlyPublishBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
