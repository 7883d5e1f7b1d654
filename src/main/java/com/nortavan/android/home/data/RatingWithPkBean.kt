/*
 * Holds one feed item that carries a rating subject and a PK, moves it through an Android Parcel
 * by hand, and keeps the shown score, vote count and score distribution in step when the user
 * rates. writeToParcel and CREATOR.createFromParcel must walk the fields in the same order with
 * the same encoding. Each nullable object, number or list is preceded by an int flag, 0 for null
 * and 1 for present, and each list adds its size before its elements. updatePointsStr drives a
 * rating: it raises totalCount on a first vote, recomputes the average in points, then calls
 * updateRange, which reads the already raised totalCount. The getters turn these string and number
 * fields into display text and color resources.
 */
package com.nortavan.android.home.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.nortavan.android.common.util.NumberFormatUtil
import com.nortavan.android.games.rate.repository.data.RateDetailsRange
import com.nortavan.android.pk.data.PkItemBean
import com.nortavan.android.resource.R

/**
 * Every property is a mutable var with a null default, so the rating methods below change points,
 * userPoints, totalCount and the range percents in place on the same object the feed shows.
 */
data class RatingWithPkBean(
    var subjectId: String? = null,
    var pkId: String? = null,
    var publishUser: PublishUserBean? = null,
    var backgroundColor: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imgInfo: ImageInfoBean? = null,
    var subjectType: String? = null,
    var sourceTime: String? = null,
    var time: String? = null,
    var points: String? = null,
    var userPoints: String? = null,
    var totalCount: Long? = null,
    var isCreate: Boolean? = null,
    var isCollection: Boolean? = null,
    var publishFollowStatus: String? = null,
    var ipLocation: String? = null,
    var commentCount: Long? = null,
    var tagList: List<TagBean>? = null,
    var hotTagList: List<TagBean>? = null,
    var ratings: List<RatingItemBean>? = null,
    var pkItemList: List<PkItemBean>? = null,
    var commentList: List<CommentBean>? = null,
    var range: List<RateDetailsRange>? = null,
    var tempItemType: Int? = null
) : FeedDataTypeEntity(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RatingWithPkBean> {
            // Reads in exactly the order writeToParcel writes, so reading one field out of order
            // shifts every later read. A flag of 0 yields null for the field, so a null list stays
            // null instead of becoming empty.
            override fun createFromParcel(parcel: Parcel): RatingWithPkBean {
                val subjectId = parcel.readString()
                val pkId = parcel.readString()
                val publishUser = if (parcel.readInt() == 0) null else PublishUserBean.CREATOR.createFromParcel(parcel)
                val backgroundColor = parcel.readString()
                val title = parcel.readString()
                val description = parcel.readString()
                val imgInfo = if (parcel.readInt() == 0) null else ImageInfoBean.CREATOR.createFromParcel(parcel)
                val subjectType = parcel.readString()
                val sourceTime = parcel.readString()
                val time = parcel.readString()
                val points = parcel.readString()
                val userPoints = parcel.readString()
                val totalCount = if (parcel.readInt() == 0) null else parcel.readLong()
                // Booleans come as two ints: the presence flag, then 1 for true or 0 for false.
                val isCreate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isCollection = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val publishFollowStatus = parcel.readString()
                val ipLocation = parcel.readString()
                val commentCount = if (parcel.readInt() == 0) null else parcel.readLong()

                val tagList = if (parcel.readInt() == 0) null else {
                    // The size written before the elements sets both the list capacity and how
                    // many TagBean records are read.
                    val tagListSize = parcel.readInt()
                    ArrayList<TagBean>(tagListSize).apply {
                        for (i in 0 until tagListSize) {
                            // TagBean is rebuilt through the kotlinx.parcelize parcelableCreator
                            // lookup, while the other lists use their classes' CREATOR fields
                            // directly.
                            add(parcelableCreator<TagBean>().createFromParcel(parcel))
                        }
                    }
                }

                val hotTagList = if (parcel.readInt() == 0) null else {
                    val hotTagListSize = parcel.readInt()
                    ArrayList<TagBean>(hotTagListSize).apply {
                        for (i in 0 until hotTagListSize) {
                            add(parcelableCreator<TagBean>().createFromParcel(parcel))
                        }
                    }
                }

                val ratings = if (parcel.readInt() == 0) null else {
                    val ratingsSize = parcel.readInt()
                    ArrayList<RatingItemBean>(ratingsSize).apply {
                        for (i in 0 until ratingsSize) {
                            add(RatingItemBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                val pkItemList = if (parcel.readInt() == 0) null else {
                    val pkItemListSize = parcel.readInt()
                    ArrayList<PkItemBean>(pkItemListSize).apply {
                        for (i in 0 until pkItemListSize) {
                            add(PkItemBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                val commentList = if (parcel.readInt() == 0) null else {
                    val commentListSize = parcel.readInt()
                    ArrayList<CommentBean>(commentListSize).apply {
                        for (i in 0 until commentListSize) {
                            add(CommentBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                val range = if (parcel.readInt() == 0) null else {
                    val rangeSize = parcel.readInt()
                    ArrayList<RateDetailsRange>(rangeSize).apply {
                        for (i in 0 until rangeSize) {
                            add(RateDetailsRange.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                val tempItemType = if (parcel.readInt() == 0) null else parcel.readInt()

                return RatingWithPkBean(
                    subjectId, pkId, publishUser, backgroundColor, title, description, imgInfo, subjectType,
                    sourceTime, time, points, userPoints, totalCount, isCreate, isCollection,
                    publishFollowStatus, ipLocation, commentCount, tagList, hotTagList, ratings,
                    pkItemList, commentList, range, tempItemType
                )
            }

            override fun newArray(size: Int): Array<RatingWithPkBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    @ColorRes
    fun getUserPointColor(): Int {
        // Unset or unparseable userPoints counts as 0.0 and so falls into the yellow band; for
        // example "9" gives green, "5" white and null yellow.
        val points = userPoints?.toDoubleOrNull() ?: 0.0
        return when {
            points >= 8 -> R.color.brand_green
            points <= 2 -> R.color.brand_yellow
            else -> R.color.white
        }
    }

    @ColorRes
    fun getPointColor(): Int {
        val points = points?.toDoubleOrNull() ?: 0.0
        val point = getPointsStr()
        // The N/A test comes first, so an item with no votes (totalCount null or 0) or an
        // unparseable points string shows white, even though its parsed value of 0.0 would
        // otherwise pick yellow.
        return when {
            point == "N/A" -> R.color.white
            points >= 8 -> R.color.brand_green
            points <= 2 -> R.color.brand_yellow
            else -> R.color.white
        }
    }

    fun updateUserPoints(newUserPoints: String?): String {
        userPoints = newUserPoints
        return getUserPointsTip()
    }

    fun getUserPointsTip(): String {
        // Matches the raw string exactly, so only the even values from -2 to 10 written as plain
        // integers get a tip; "8.0" or "7" fall through to the prompt text.
        return when (userPoints) {
            "10" -> "🤩 10分 完美!"
            "8" -> "😆 8分 很棒哦～"
            "6" -> "😃 6分 哎呦不错哦～"
            "4" -> "😊 4分 还行吧"
            "2" -> "😳 2分 这很难评"
            "0" -> "😐 0分 糟糕"
            "-2" -> "😡 -2分 太糟糕啦"
            else -> "点击星星表态"
        }
    }

    /**
     *  更新评分
     *  @return 更新后的最新 points 值
     */
    fun updatePointsStr(newUserPointsStr: String?, lastUserPointsStr: String?): String {
        // A new score that is not a plain integer, such as "7.5", is taken as 0, while the
        // previous score is parsed as a float.
        val newUserPoints = newUserPointsStr?.toIntOrNull() ?: 0
        val lastUserPoints = lastUserPointsStr?.toFloatOrNull() ?: 0F
        val currentPoints = points?.toDoubleOrNull() ?: 0.0
        // A null totalCount counts as one voter in the edit branch, which shifts the average by
        // the score difference spread over the unchanged count; for example, 7.0 with 4 votes,
        // changed from 10 to 6, gives 7 + (6 - 10) / 4 = 6.0.
        val currentTotalCount = totalCount ?: 1

        // 当 lastUserPointsStr 为空时候,表示第一次给评分,否则表示修改评分
        if (lastUserPointsStr == null) {
            // First vote: the old count is captured before increaseTotalCount so the average can
            // be reweighted; for example, points "6.0" with 3 votes and a new 10 gives (6 * 3 +
            // 10) / 4 = 7.0, and totalCount becomes 4.
            val previousTotalCount = totalCount ?: 0
            increaseTotalCount()
            points = ((currentPoints * previousTotalCount + newUserPoints) / (previousTotalCount + 1)).toFloat().toString()
        } else {
            // 修改评分,不改变投票人数,只更新评分
            points = (currentPoints + (newUserPoints - lastUserPoints) / currentTotalCount).toString()
        }

        // Must run after increaseTotalCount, because updateRange reads the new count and treats
        // count minus one as the count the old percentages were based on.
        updateRange(lastUserPointsStr, newUserPointsStr)
        return getPointsStr()
    }

    /**
     * 更新打分人数
     */
    private fun increaseTotalCount(): String {
        // A null count starts from 0, so the first vote makes it 1; updatePointsStr ignores the
        // returned label.
        totalCount = (totalCount ?: 0) + 1
        return getTotalCountStr()
    }

    /**
     * 更新评分分布范围
     * 1、如果没有上次的打分,新评分所在区间加一票,所有区间按新的人数重新折算占比
     * 2、如果有上次的打分,新评分所在区间加一票,上次评分所在区间减一票
     */
    fun updateRange(lastPoints: String?, newPoints: String?) {
        try {
            // On a first vote updatePointsStr has already counted the new voter, so this is the
            // new total.
            val currentTotalCount = totalCount ?: 0
            range?.forEach { range ->
                if (lastPoints == null) {
                    // First vote with new count N: the chosen bucket gets its old share of N - 1
                    // votes plus one, over N; for example, with N = 5 a bucket at 50 (2 of 4
                    // votes) becomes 3 / 5 = 60, stored as "60.0".
                    if (range.points == newPoints) {
                        range.percent =
                            ((((range.percent?.toFloatOrNull() ?: 0F) / 100 * (currentTotalCount - 1) + 1) /
                                    currentTotalCount) * 100).toString()
                    } else {
                        // Every other bucket keeps its vote count but is spread over one more
                        // voter, so 25 (1 of 4) becomes 20.
                        range.percent =
                            (((range.percent?.toFloatOrNull() ?: 0F) / 100 * (currentTotalCount - 1) /
                                    currentTotalCount) * 100).toString()
                    }
                } else {
                    // Edit with unchanged count N: buckets match only on the exact score strings
                    // passed in, and the new bucket gains a vote; for example, 25 of 4 votes
                    // becomes (1 + 1) / 4 = 50.
                    if (range.points == newPoints) {
                        range.percent =
                            ((((range.percent?.toFloatOrNull() ?: 0F) / 100 * currentTotalCount + 1) /
                                    currentTotalCount) * 100).toString()
                    }

                    // Not an else-if: the last bucket loses a vote (50 of 4 becomes 25), and when
                    // new and last name the same bucket it gains and then loses one, netting out.
                    if (range.points == lastPoints) {
                        range.percent =
                            ((((range.percent?.toFloatOrNull() ?: 0F) / 100 * currentTotalCount - 1) /
                                    currentTotalCount) * 100).toString()
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure is printed and swallowed, so buckets already processed keep their new
            // percents and the rest stay unchanged.
            e.printStackTrace()
        }
    }

    fun getPointsStr(): String {
        // No voters means "N/A" whatever points holds; otherwise the score is formatted to one
        // decimal in the default locale.
        return if ((totalCount ?: 0L) == 0L) "N/A" else points?.toFloatOrNull()?.let {
            val pointStr = String.format("%.1f", it)
            // Small negatives such as -0.04 round to "-0.0" and are shown as "0.0".
            if (pointStr == "-0.0") {
                "0.0"
            } else {
                pointStr
            }
        } ?: "N/A"
    }

    fun getUserPointsStr(): String {
        // Unlike getPointsStr this ignores totalCount; a missing or unparseable userPoints shows
        // the prompt to take part.
        return userPoints?.toFloatOrNull()?.let {
            val userPointStr = String.format("%.1f", it)
            if (userPointStr == "-0.0") {
                "0.0"
            } else {
                userPointStr
            }
        } ?: "参与表态"
    }

    fun getTotalCountStr(): String {
        // Above 10000 the count is divided by 10000 and passed to
        // NumberFormatUtil.autoFormatOneAmount with the 万 unit, so 25000 passes 2.5; exactly 10000
        // still takes the plain branch.
        return when {
            (totalCount ?: 0L) == 0L -> "还没有人表态"
            (totalCount ?: 0L) > 10000 -> "${NumberFormatUtil.autoFormatOneAmount((totalCount ?: 0L) / 10000f)}万人表态"
            else -> "${totalCount} 人表态"
        }
    }

    fun getPkJoinCountStr(): String {
        // Same thresholds as getTotalCountStr, with wording about joining for PK items.
        return when {
            (totalCount ?: 0L) == 0L -> "还没有人参与"
            (totalCount ?: 0L) > 10000 -> "${NumberFormatUtil.autoFormatOneAmount((totalCount ?: 0L) / 10000f)}万人参与"
            else -> "${totalCount} 人参与"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order and flag encoding must mirror createFromParcel field by field; a new field must
     * be added at the same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectId)
        parcel.writeString(pkId)
        // Nested objects write a presence flag and then their own fields through their own
        // writeToParcel.
        parcel.writeInt(if (publishUser == null) 0 else 1)
        publishUser?.writeToParcel(parcel, flags)
        parcel.writeString(backgroundColor)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(if (imgInfo == null) 0 else 1)
        imgInfo?.writeToParcel(parcel, flags)
        parcel.writeString(subjectType)
        parcel.writeString(sourceTime)
        parcel.writeString(time)
        parcel.writeString(points)
        parcel.writeString(userPoints)
        parcel.writeInt(if (totalCount == null) 0 else 1)
        totalCount?.let { parcel.writeLong(it) }
        parcel.writeInt(if (isCreate == null) 0 else 1)
        isCreate?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (isCollection == null) 0 else 1)
        isCollection?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(publishFollowStatus)
        parcel.writeString(ipLocation)
        parcel.writeInt(if (commentCount == null) 0 else 1)
        commentCount?.let { parcel.writeLong(it) }

        parcel.writeInt(if (tagList == null) 0 else 1)
        tagList?.let {
            parcel.writeInt(it.size) // 写入数组的大小
            it.forEach { tag -> tag.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(if (hotTagList == null) 0 else 1)
        hotTagList?.let {
            parcel.writeInt(it.size) // 写入数组的大小
            it.forEach { tag -> tag.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(if (ratings == null) 0 else 1)
        ratings?.let {
            parcel.writeInt(it.size) // 写入数组的大小
            it.forEach { rating -> rating.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(if (pkItemList == null) 0 else 1)
        pkItemList?.let {
            parcel.writeInt(it.size) // 写入数组的大小
            it.forEach { pkItem -> pkItem.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(if (commentList == null) 0 else 1)
        commentList?.let {
            parcel.writeInt(it.size) // 写入数组的大小
            it.forEach { comment -> comment.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(if (range == null) 0 else 1)
        range?.let {
            parcel.writeInt(it.size) // 写入数组的大小
            it.forEach { rangeItem -> rangeItem.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(if (tempItemType == null) 0 else 1)
        tempItemType?.let { parcel.writeInt(it) }
    }

}
