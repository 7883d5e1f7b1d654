/*
 * Models a selectable tag that can be parceled, compared and created as a custom entry. Equality
 * and hashing use only id and name, so type, selection and custom state never affect set or map
 * lookups. The parcel writes the three strings and the selection flag, then the custom flag, and
 * Creator reads them back in that same order. A shared placeholder marks the add-custom-label
 * slot, and the factory builds selected custom labels typed as career or personality.
 */
package com.nortavan.android.chat.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 标签
 */
data class LabelBean(
    var id: String? = null,
    var name: String? = null,
    var type: String? = null,
    var isSelected: Boolean = false,
    var isCustom: Boolean? = false,
) : Parcelable {

    /**
     * True only for an unselected custom label that is not the add placeholder; a null isCustom
     * yields false.
     */
    val isCustomAddLabel: Boolean
        get() = (!isSelected && isCustom == true && type != "LOCAL_ADD_LABEL")


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LabelBean

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(type)
        out.writeInt(if (isSelected) 1 else 0)
        // A null isCustom is written as a single 0; otherwise a presence flag followed by the value
        val custom = isCustom
        if (custom == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (custom) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<LabelBean> {
        override fun createFromParcel(parcel: Parcel): LabelBean {
            // Arguments read in write order; the presence int decides whether a second int is read
            // for isCustom.
            return LabelBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LabelBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelBean> = Creator()

        /**
         * Mutable shared instance, so any change made through it is seen by every user of this
         * placeholder.
         */
        var sAddCustomLabel: LabelBean = LabelBean().apply {
            type = "LOCAL_ADD_LABEL"
            name = "添加自定义标签"
            isCustom = true
            isSelected = false
        }

        fun newCustomLabel(inputLab: String, isCareer: Boolean): LabelBean {
            return LabelBean().apply {
                type = if (isCareer) {
                    "CAREER"
                } else {
                    "PERSONALITY"
                }
                name = inputLab
                isSelected = true
                isCustom = true
            }
        }
    }
}
