/*
 * Describes one PK label and sends it through a Parcel using a hand-written Creator. The companion
 * holds one shared placeholder entry for adding a custom label and a factory for labels the user
 * types; isCustomAddLabel recognises that placeholder. Equality and hashing use only tagId and
 * tagName, so the selection state and type never affect list lookups or set membership.
 */
package com.nortavan.android.pk.data

import android.os.Parcel
import android.os.Parcelable
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.resource.R

data class LabelBean(
    var tagId: String? = null,
    var tagName: String? = null,
    var type: String? = null, //LOCAL_ADD_LABEL  本地默认增加的item,CUSTOM_LABEL 自定义标签
    var isSelected: Boolean = false,
    var isCustom: Boolean? = false
) : Parcelable {
    companion object {

        /**
         * The placeholder reads a string resource when the companion is first touched, so
         * CillApplication.instance must already be available by then; one shared instance is
         * reused everywhere.
         */
        var sAddCustomLabel = LabelBean().apply {
            type = "LOCAL_ADD_LABEL"
            tagName = CillApplication.instance.getString(R.string.add_custom_label)
            isCustom = true
            isSelected = false
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LabelBean> = Creator()

        /**
         * A typed label starts selected and has a null tagId.
         */
        fun newCustomLabel(inputLab: String): LabelBean {
           return LabelBean().apply {
                type = "CUSTOM_LABEL"
                tagName = inputLab
                isSelected = true
                isCustom = true
            }
        }
    }

    class Creator : Parcelable.Creator<LabelBean> {
        override fun createFromParcel(parcel: Parcel): LabelBean {
            // Fields are read in the exact order writeToParcel writes them, so the two methods
            // must change together.
            return LabelBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                // a leading 0 marks a null isCustom
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LabelBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the unselected placeholder matches; once it is marked selected, it no longer counts as
     * the add entry.
     */
    fun isCustomAddLabel(): Boolean {
        return !isSelected && isCustom == true && type == "LOCAL_ADD_LABEL"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LabelBean
        // Two custom labels with null tagId and the same typed text, such as "abc", compare equal.
        if (tagId != other.tagId) return false
        if (tagName != other.tagName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tagId?.hashCode() ?: 0
        result = 31 * result + (tagName?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * isCustom is written as a presence flag followed by its value: true gives 1,1, false gives
     * 1,0, and null gives a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tagId)
        dest.writeString(tagName)
        dest.writeString(type)
        dest.writeInt(if (isSelected) 1 else 0)
        val isCustom = this.isCustom
        if (isCustom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCustom) 1 else 0)
        }
    }

}
