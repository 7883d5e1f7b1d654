/*
 * Holds the detail record of one gallery entry: its text fields, numeric counters and four nested
 * lists. It also turns raw score and popularity values into display strings, color ids and
 * drawable ids. The score helpers parse the string field points on every call, so any later change
 * to points changes their results, while userPoints drives only the rating prompt. The class
 * writes itself into a Parcel by hand, and CREATOR rebuilds it by reading the same values in the
 * same order, so the two sides must always change together.
 */
package com.nortavan.android.home.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.nortavan.android.common.util.NumberFormatUtil
import com.nortavan.android.resource.R

/**
 * Every property is nullable and mutable with a null default, so an instance can start empty and
 * be filled in field by field.
 */
data class LibraryDetailBean(
    var libraryId: String? = null, // 图库id
    var type: String? = null, // 图库类型
    var libraryType: String? = null, // 图库类型
    var typeSecond: String? = null, // 图库类型
    var name: String? = null, // 图库名称
    var img: String? = null, // 图库缩略图
    var bgImg: String? = null, // 图库背景图
    var bgColor: String? = null, // 背景颜色
    var aliasName: String? = null, // 别名
    var description: String? = null, // 描述
    var synopsis: String? = null, // 剧情
    var relatedInformation: String? = null, // 关联信息
    var points: String? = null, // 评分
    var userPoints: String? = null, // 用户评分
    var desc: String? = null, // 简述
    var publisher: String? = null, // 出版社
    var totalCount: Long? = null, // 图库数量
    var isHasRelatedLibrary: Boolean? = null, // 是否有相关系列
    var isReviewed: Boolean? = null,
    var resourceCount: Int? = null,
    var hotValue: Long? = null,
    var tagList: List<TagBean>? = null, // 标签列表
    var pointsRateList: List<PointRateBean>? = null, // 评分分布
    var libraryResourceList: List<LibraryImageInfoBean>? = null, // 图库列表
    var similarList: List<SimilarItemBean>? = null, // 相近的图库列表
) : Parcelable {

    /**
     * Stores the new user rating and returns the matching prompt, so a caller can update the state
     * and the label in one call.
     */
    fun updateUserPoints(points: String?): String {
        this.userPoints = points
        return getUserPointsTip()
    }

    /**
     * Matches userPoints as exact text, so only "10", "8", "6", "4", "2", "0" and "-2" get a
     * verdict; "10.0", null or any other value gets the default tap-the-stars prompt.
     */
    fun getUserPointsTip(): String {
        when (userPoints) {
            "10" -> {
                return "完美!"
            }

            "8" -> {
                return "很棒!"
            }

            "6" -> {
                return "不错"
            }

            "4" -> {
                return "还行"
            }

            "2" -> {
                return "难评"
            }

            "0" -> {
                return "差劲!"
            }

            "-2" -> {
                return "糟糕!"
            }

            else -> {
                return "轻点星星点评"
            }
        }
    }

    /**
     * Gives points as one-decimal text, for example "7.86" becomes "7.9" and "9" becomes "9.0";
     * null or non-numeric text gives "N/A".
     */
    fun getPointsStr(): String {
        val s1 = points ?: return "N/A"
        val d1 = s1.toFloatOrNull()
        if (d1 != null) {
            val s = String.format("%.1f", d1)
            // Small negatives such as "-0.04" round to "-0.0", which is shown as "0.0" instead.
            if (s == "-0.0") {
                return "0.0"
            }
            return s
        }
        return "N/A"
    }

    /**
     * Chooses a color by score band: 8 and above is green, 2 and below (negatives included) is
     * yellow, and anything between is white.
     */
    fun getPointColor(): Int {
        val points = points?.toDoubleOrNull() ?: 0.0
        // This check comes before the bands because an unparsable score falls back to 0.0 above
        // and would otherwise land in the yellow band.
        if (getPointsStr() == "N/A") {
            return R.color.white
        } else if (points >= 8) {
            return R.color.brand_green
        } else if (points <= 2) {
            return R.color.brand_yellow
        }
        return R.color.white
    }

    /**
     * Uses the same bands and "N/A" guard as getPointColor, so the star icon and the score color
     * stay in step; "8.0" gives the green star and "1.5" the yellow one.
     */
    fun getPointStarRes(): Int {
        val points = points?.toDoubleOrNull() ?: 0.0
        if (getPointsStr() == "N/A") {
            return com.nortavan.android.games.R.drawable.icon_solid_star_white
        } else if (points >= 8) {
            return com.nortavan.android.games.R.drawable.icon_star_green
        } else if (points <= 2) {
            return R.drawable.icon_star_yellow
        }
        return com.nortavan.android.games.R.drawable.icon_solid_star_white
    }

    /**
     * Returns an empty string for null and plain digits up to and including 10000; larger values
     * are divided by 10000 and given the 万 (ten thousand) suffix.
     */
    fun getHotCountStr(): String {
        return hotValue?.let {
            if (it > 10000) {
                // For 25000 the value passed on is 2.5; NumberFormatUtil.autoFormatOneAmount
                // decides how it is written.
                NumberFormatUtil.autoFormatOneAmount(it.toFloat() / 10000) + "万"
            } else {
                it.toString()
            }
        } ?: ""
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the sixteen strings first, then each nullable number, flag and list behind an int
     * marker: 0 for null with nothing after it, or 1 followed by the value. createFromParcel reads
     * this exact sequence, so adding, removing or reordering a field in only one place shifts
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(libraryId)
        parcel.writeString(type)
        parcel.writeString(libraryType)
        parcel.writeString(typeSecond)
        parcel.writeString(name)
        parcel.writeString(img)
        parcel.writeString(bgImg)
        parcel.writeString(bgColor)
        parcel.writeString(aliasName)
        parcel.writeString(description)
        parcel.writeString(synopsis)
        parcel.writeString(relatedInformation)
        parcel.writeString(points)
        parcel.writeString(userPoints)
        parcel.writeString(desc)
        parcel.writeString(publisher)
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalCount!!)
        }
        if (isHasRelatedLibrary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A boolean goes in as a second int after the marker: 1 for true, 0 for false.
            parcel.writeInt(if (isHasRelatedLibrary!!) 1 else 0)
        }
        if (isReviewed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReviewed!!) 1 else 0)
        }
        if (resourceCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resourceCount!!)
        }
        if (hotValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(hotValue!!)
        }
        // A list is written as its marker, its element count, then each element's own
        // writeToParcel output; an empty list writes 1 and 0, so it comes back empty rather than
        // null.
        if (tagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagList!!.size)
            tagList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (pointsRateList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pointsRateList!!.size)
            pointsRateList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (libraryResourceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(libraryResourceList!!.size)
            libraryResourceList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (similarList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(similarList!!.size)
            similarList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Android reads the companion named CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LibraryDetailBean> {
        override fun createFromParcel(parcel: Parcel): LibraryDetailBean {
            val libraryId = parcel.readString()
            val type = parcel.readString()
            val libraryType = parcel.readString()
            val typeSecond = parcel.readString()
            val name = parcel.readString()
            val img = parcel.readString()
            val bgImg = parcel.readString()
            val bgColor = parcel.readString()
            val aliasName = parcel.readString()
            val description = parcel.readString()
            val synopsis = parcel.readString()
            val relatedInformation = parcel.readString()
            val points = parcel.readString()
            val userPoints = parcel.readString()
            val desc = parcel.readString()
            val publisher = parcel.readString()
            // Any nonzero marker means a value follows, which matches the 1 written by
            // writeToParcel.
            val totalCount = if (parcel.readInt() == 0) null else parcel.readLong()
            val isHasRelatedLibrary = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isReviewed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val resourceCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val hotValue = if (parcel.readInt() == 0) null else parcel.readLong()
            // The count sizes the list and sets how many elements are read, so each element
            // creator must use exactly what that element's writeToParcel wrote.
            val tagList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<TagBean>(size)
                repeat(size) {
                    // TagBean and SimilarItemBean get their creator through parcelableCreator,
                    // while the other two lists call their class's CREATOR directly.
                    list.add(parcelableCreator<TagBean>().createFromParcel(parcel))
                }
                list
            }
            val pointsRateList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<PointRateBean>(size)
                repeat(size) {
                    list.add(PointRateBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val libraryResourceList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<LibraryImageInfoBean>(size)
                repeat(size) {
                    list.add(LibraryImageInfoBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val similarList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<SimilarItemBean>(size)
                repeat(size) {
                    list.add(parcelableCreator<SimilarItemBean>().createFromParcel(parcel))
                }
                list
            }
            // The arguments are positional, so their order must follow the constructor's property
            // order.
            return LibraryDetailBean(
                libraryId,
                type,
                libraryType,
                typeSecond,
                name,
                img,
                bgImg,
                bgColor,
                aliasName,
                description,
                synopsis,
                relatedInformation,
                points,
                userPoints,
                desc,
                publisher,
                totalCount,
                isHasRelatedLibrary,
                isReviewed,
                resourceCount,
                hotValue,
                tagList,
                pointsRateList,
                libraryResourceList,
                similarList,
            )
        }

        /**
         * Gives an array of nulls for the platform to fill when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<LibraryDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
