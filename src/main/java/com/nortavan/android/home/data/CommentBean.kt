/*
 * Holds one comment or reply in a review thread, with its author, text, timestamps, score, lit
 * state and nested replies, and turns those raw fields into display values such as the shortened
 * light count, score text, colour and star icon. revertLighted changes isLighted and lightCount
 * together, and hasLighted and getLightNum read them back, so the toggle and its display stay in
 * step. Child replies are CommentBean instances themselves. writeToParcel and CREATOR move the
 * whole tree through a Parcel in one fixed field order.
 */
package com.nortavan.android.home.data

import android.os.Parcel
import android.os.Parcelable
import com.nortavan.android.common.util.NumberFormatUtil
import com.nortavan.android.resource.R
import kotlin.math.max

/**
 * Equality, hashCode and copy use only the constructor properties, so pageFlag, declared in the
 * body, is ignored by them.
 */
data class CommentBean(
    /**
     * 评论ID
     */
    var commentId: String? = null,

    /**
     * 影评ID
     */
    var libraryReviewId: String? = null,

    /**
     * 影视详情ID
     */
    var subjectId: String? = null,

    /**
     * 影视回复评论id
     */
    var ratingId: String? = null,

    /**
     * 发布者
     */
    var publisher: PublishUserBean? = null,
    /**
     * 内容
     */
    var content: String? = null,

    /**
     * 回复评论
     */
    var replyComment: OnlyPublishBean? = null,

    /**
     * 评论时间 （时间戳）
     */
    var sourceTime: String? = null,

    /**
     * 评论时间 （格式化）
     */
    var time: String? = null,

    /**
     *  用户评分
     */
    var userPoints: String? = null,

    /**
     *  评论时ip地址
     */
    var ipLocation: String? = null,

    /**
     * 是否点亮
     */
    var isLighted: Int? = null,

    /**
     * 被点亮次数
     */
    var lightCount: Long? = 0L,

    /**
     * 总的子评论的次数 - 根评论
     */
    var replies: Int? = 0,

    /**
     * 评论等级 1 - 根评论  2 - 子评论
     */
    var level: Int? = 1,

    /**
     * 是否是高赞评论
     */
    var isHighLight: Int? = 0,

    /**
     * 子评论列表
     */
    var childList: List<CommentBean>? = null,
    /**
     * 评论资源列表
     */
    var resourceList: List<ImageInfoBean>? = null
) : Parcelable {
    /**
     * 分页信息
     */
    var pageFlag: PageBean? = null

    fun hasLighted(): Boolean {
        // Only the value 1 counts as lit; null, 0 or any other number reads as not lit.
        return isLighted?.equals(1) ?: false
    }

    /**
     * 根评论下尚未加载的子评论数，非根评论返回 -1
     */
    fun getReplyChildCount(): Int {
        // A null level fails this check and falls through to -1, the same as a child comment.
        if (level?.equals(1) == true) {
            // Example: replies 5 with 2 loaded children gives 3; a null childList counts as 0
            // loaded.
            return (replies ?: 0) - (childList?.size ?: 0)
        }
        return -1
    }

    fun getLightNum(): String {
        val curLightCount = lightCount ?: 0L
        // The test is strictly greater, so 10000 itself prints as "10000", while 25000 passes 2.5
        // to the formatter and gets the 万 suffix.
        return if (curLightCount > 10000) {
            "${NumberFormatUtil.autoFormatOneAmount(curLightCount / 10000f)}万"
        } else {
            curLightCount.toString()
        }
    }


    /**
     * 切换点亮状态，返回切换后是否点亮
     */
    fun revertLighted(): Boolean {
        if (isLighted?.equals(1) == true) {
            isLighted = 0
            // Un-lighting never drops the count below zero, even when it was null or already 0.
            lightCount = max((lightCount ?: 0L) - 1L, 0L)
        } else {
            isLighted = 1
            // A null count is treated as 0, so the first light sets it to 1.
            lightCount = lightCount?.let { it + 1L } ?: 1L
        }
        // Reads back the flag just set, so the result is true after lighting and false after
        // un-lighting.
        return hasLighted()
    }

    /**
     * 获取评分颜色值
     */
    fun getUserPointColor(): Int {
        // Missing, blank or non-numeric scores parse to 0.0 and therefore take the low-score
        // yellow branch.
        val userScore = (userPoints?.toDoubleOrNull() ?: 0.0)
        return when {
            userScore >= 8 -> R.color.brand_green
            userScore <= 2 -> R.color.brand_yellow
            else -> R.color.white
        }
    }

    /**
     * 获取评分图标
     */
    fun getPointStarRes(): Int {
        // Uses the same thresholds as getUserPointColor, so icon and colour agree: 8.5 is green, 5
        // is white, 1 or an unparseable score is yellow.
        val userScore = (userPoints?.toDoubleOrNull() ?: 0.0)
        return when {
            userScore >= 8 -> com.nortavan.android.games.R.drawable.icon_star_green
            userScore <= 2 -> R.drawable.icon_star_yellow
            else -> com.nortavan.android.games.R.drawable.icon_solid_star_white
        }
    }

    fun getUserPointsStr(): String {
        if(userPoints?.equals(0L) == true){
            return "N/A"
        }else {
            var scoreStr: String? = null;
            // Example: "7" becomes "7.0"; a value that does not parse as a float leaves scoreStr
            // null, and the method returns "N/A".
            scoreStr = userPoints?.toFloatOrNull()?.let {
                String.format("%.1f", it)
            }
            // A small negative such as "-0.04" rounds to "-0.0" and is shown as "0.0".
            if (scoreStr == "-0.0") {
                scoreStr = "0.0"
            }
            return scoreStr ?: "N/A"
        }
    }


    /**
     * pageFlag is created lazily and kept, so repeated calls return the same PageBean; it is not
     * written to the parcel, so it is null again after unparceling.
     */
    fun ensurePageFlag(): PageBean {
        if (pageFlag == null) {
            pageFlag = PageBean()
        }
        return pageFlag!!
    }

    fun ensureChildList(): MutableList<CommentBean> {
        if (childList == null) {
            childList = mutableListOf()
        }
        // Returns the list held in childList itself, so items the caller adds become this
        // comment's children.
        return childList as MutableList<CommentBean>
    }

    fun visibleReplyLabel(): Boolean {
        return replies?.let {
            // True only for a root comment whose reply count is non-null and non-zero.
            it != 0 && level?.equals(1) == true
        } ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the argument order read in createFromParcel. Each nullable value
     * is preceded by an int marker, 0 for null and 1 for present, and each list also writes its
     * size after the marker.
     */
    override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
        parcel.writeString(commentId)
        parcel.writeString(libraryReviewId)
        parcel.writeString(subjectId)
        parcel.writeString(ratingId)
        if (null == publisher) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (publisher as PublishUserBean).writeToParcel(parcel, parcelableFlags)
        }
        parcel.writeString(content)
        if (null == replyComment) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (replyComment as OnlyPublishBean).writeToParcel(parcel, parcelableFlags)
        }
        parcel.writeString(sourceTime)
        parcel.writeString(time)
        parcel.writeString(userPoints)
        parcel.writeString(ipLocation)
        if (null == isLighted) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isLighted!!)
        }
        if (null == lightCount) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lightCount!!)
        }
        if (null == replies) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(replies!!)
        }
        if (null == level) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level!!)
        }
        if (null == isHighLight) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isHighLight!!)
        }
        if (null == childList) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childList!!.size)
            // Children are written recursively with the same layout, so nested replies round-trip
            // at any depth.
            childList!!.forEach {
                it.writeToParcel(parcel, parcelableFlags)
            }
        }
        if (null == resourceList) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resourceList!!.size)
            resourceList!!.forEach {
                it.writeToParcel(parcel, parcelableFlags)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommentBean> = object : Parcelable.Creator<CommentBean> {
            override fun createFromParcel(parcel: Parcel): CommentBean {
                // Kotlin evaluates arguments left to right, so each marker int is read just before
                // the value it guards, in the order writeToParcel wrote them.
                return CommentBean(parcel.readString()
                    , parcel.readString()
                    , parcel.readString()
                    , parcel.readString()
                    , if (parcel.readInt() == 0) null else PublishUserBean.CREATOR.createFromParcel(parcel)
                    , parcel.readString()
                    , if (parcel.readInt() == 0) null else OnlyPublishBean.CREATOR.createFromParcel(parcel)
                    , parcel.readString()
                    , parcel.readString()
                    , parcel.readString()
                    , parcel.readString()
                    , if (parcel.readInt() == 0) null else parcel.readInt()
                    , if (parcel.readInt() == 0) null else parcel.readLong()
                    , if (parcel.readInt() == 0) null else parcel.readInt()
                    , if (parcel.readInt() == 0) null else parcel.readInt()
                    , if (parcel.readInt() == 0) null else parcel.readInt()
                    , if (parcel.readInt() == 0) null else mutableListOf<CommentBean>().apply {
                        // The size written after the marker sets how many children are read, and
                        // each child is built by this same CREATOR.
                        repeat(parcel.readInt()) {
                            add(CREATOR.createFromParcel(parcel))
                        }
                    }
                    , if (parcel.readInt() == 0) null else mutableListOf<ImageInfoBean>().apply {
                        repeat(parcel.readInt()) {
                            add(ImageInfoBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CommentBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
