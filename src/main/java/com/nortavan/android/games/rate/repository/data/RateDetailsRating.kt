/*
 * Holds one rated item's display data and keeps its average score, rater count and per-score
 * percentage buckets consistent as the current user rates or re-rates. Scores, counts and
 * percentages are stored as strings and parsed on each read, and most of these reads fall back to
 * a default when parsing fails. updatePointsStr handles a rating: on a first rating it raises
 * totalCount, then it recomputes the running average and calls updateRange, so the buckets see the
 * new count. updateUserPoints only stores the user's own choice and returns its label. The
 * MediaData overrides expose the image or resource URL and a numeric id.
 */
package com.nortavan.android.games.rate.repository.data

import com.nortavan.android.common.view.imageviewer.MediaData
import com.nortavan.android.resource.R
import okhttp3.internal.toLongOrDefault

/**
 * 评分详情, 实现 [MediaData]
 */
data class RateDetailsRating(
    val ratingId: String = "",
    val title: String = "Player Name",
    val img: String? = null,
    val desc: String = "DNP-Coach's decison",

    // 平均分
    var points: String? = "",
    var totalCount: String = "999",
    // 当前用户的评分
    var userPoints: String? = null,

    var resourceUrl: String? = null,
    // "img" 时使用 img, 否则使用 resourceUrl
    var resourceType: String = "img",

    var publishUser: PublishUserBean? = null,

    var collectionList: List<CollectionBean> = emptyList(),
    var resourceList: List<ResourceBean> = emptyList(),
    var range: List<RateDetailsRange> = emptyList(),
) : MediaData() {

    /**
     * An unparseable count is treated as 0, so it becomes "1".
     */
    private fun increaseTotalCount(): String {
        val before = totalCount.toLongOrDefault(0)
        val after = before + 1
        totalCount = after.toString()
        return getTotalCountStr()
    }

    /**
     * 总共有多少人评分
     */
    fun getTotalCountStr(): String = when {
        totalCount.isEmpty() || totalCount.toLong() == 0L -> "Go Rating"
        // Only counts above 10000 are shortened, so 10000 itself shows "10000 Ratings". For 12345
        // the text is "12.345K Ratings", because the Float is printed unrounded.
        totalCount.toLong() > 10000L -> "${((totalCount.toLong()) / 1000.0f)}K Ratings"
        else -> "$totalCount Ratings"
    }

    /**
     * Does not change the average or the buckets. Those change only through updatePointsStr.
     */
    fun updateUserPoints(points: String?): String {
        // "-2", "0", "2", "4", "6", "8", "10"
        userPoints = points
        return getUserPointsTip()
    }

    /**
     * Only these seven exact strings get a label. Null or any other value gets the prompt.
     */
    fun getUserPointsTip(): String {
        return when (this.userPoints) {
            "10" -> "Outstanding \uD83E\uDD29 you rated: 10 Points"
            "8" -> "Excellent \uD83D\uDE06 you rated: 8 Points"
            "6" -> "Great \uD83D\uDE03 you rated: 6 Points"
            "4" -> "Good \uD83D\uDE0A you rated: 4 Points"
            "2" -> "Fair \uD83D\uDE33 you rated: 2 Points"
            "0" -> "Poor \uD83D\uDE10 you rated: 0 Points"
            "-2" -> "Terrible \uD83D\uDE21 you rate: -2 Points "
            else -> "How would you rate it?"
        }
    }

    /**
     * 展示的平均的分值, 可能会修改
     */
    fun getPointsStr(): String {
        // Shows "N/A" when the count parses to 0 or fails to parse, or when points is not a
        // number.
        return if (totalCount.toLongOrDefault(0) != 0L && points?.toFloatOrNull() != null)
        // round to 1 decimal places
            // 1. format to 1 decimal place eg: f=-0.0 => s=-0.0
            // 2. handle -0.0 => 0.0, eg: s=-0.0 => s=0.0
            "%.1f".format(points?.toFloatOrNull()).let { if (it == "-0.0") "0.0" else it }
        else "N/A"
    }

    fun getPointColor(): Int {
        val d = points?.toDoubleOrNull() ?: 0.0
        return when {
            // Checked before the thresholds because a missing score defaults d to 0.0, which would
            // otherwise fall into the yellow branch.
            getPointsStr() == "N/A" -> R.color.white
            d >= 8.0 -> R.color.brand_green
            d <= 2.0 -> R.color.brand_yellow
            else -> R.color.white
        }
    }

    /**
     * 更新评分; 首次评分时 lastPoints 传入 null, 返回更新后的评分
     */
    fun updatePointsStr(currentInputPoints: String?, lastPoints: String?): String {
        val currentPoints = currentInputPoints?.toIntOrNull() ?: 0
        val totalPoints = points?.toDoubleOrNull() ?: 0.0
        // Only the re-rate branch uses this value. It was read before any increment.
        val count = totalCount.toLongOrDefault(1)
        // Example of a first rating: points "6.0", count "3", input "10". The count becomes 4 and
        // the average becomes (6.0*3+10)/4 = 7.0. Re-rating from "10" to "2" then gives 7.0 +
        // (2-10)/4 = 5.0.
        if (lastPoints == null) {
            increaseTotalCount()
            // total(points) = ( origin(points) * origin(count) + current(points) ) / current(count)
            points = (totalPoints * (totalCount.toLong() - 1).toDouble() + currentPoints).div(totalCount.toDouble()).toFloat().toString()
        } else {
            // total(points) += ( current(points) - last(points) ) / count
            points = (totalPoints + (currentPoints - (lastPoints.toFloatOrNull() ?: 0.0f)) / count).toString()
        }
        // Must run after the increment, because the first-rating formulas in updateRange rebuild
        // the old count as totalCount - 1.
        updateRange(lastPoints, currentInputPoints)
        return getPointsStr()
    }

    /**
     * update the range when points changed
     */
    fun updateRange(lastPoints: String?, currentInputPoints: String?) {
        try {
            // Each percent is a 0–100 string. A bucket's raw count is rebuilt as percent/100 *
            // total before it is adjusted.
            val totalCount = totalCount.toLongOrDefault(0)
            // counts[i] : counts[i].value  x .percent
            // total : SUM{counts[i]}
            this.range.forEach {
                // Example: the count is now 5. The chosen bucket at "50" (2 of 4) becomes
                // (0.5*4+1)/5*100 = 60. Another bucket at "25" (1 of 4) becomes 20.
                if (lastPoints == null) {
                    if (it.points == currentInputPoints) {
                        // counts[i] = counts[i] + 1
                        // total += 1
                        // percent = counts[i] / total
                        it.percent = ((((it.percent.toFloatOrNull() ?: 0f) / 100f) * (totalCount - 1)) + 1)
                            .div(totalCount).times(100).toString()
                    } else {
                        // total += 1
                        // percent = counts[i] / total
                        it.percent = (((it.percent.toFloatOrNull() ?: 0f) / 100f) * (totalCount - 1))
                            .div(totalCount).times(100).toString()
                    }
                } else {
                    // The total stays the same: one is added to the new bucket and one removed
                    // from the old. If both scores are equal, the two steps cancel.
                    if (it.points == currentInputPoints) {
                        // counts[i] = counts[i] + 1
                        // percent = counts[i] / total
                        it.percent = ((((it.percent.toFloatOrNull() ?: 0f) / 100f) * totalCount.toFloat()) + 1)
                            .div(totalCount.toFloat()).times(100).toString()
                    }
                    if (it.points == lastPoints) {
                        // counts[i] = counts[i] - 1
                        // percent = counts[i] / total
                        it.percent = ((((it.percent.toFloatOrNull() ?: 0f) / 100f) * totalCount.toFloat()) - 1)
                            .div(totalCount.toFloat()).times(100).toString()
                    }
                }
            }
        } catch (t: Throwable) {
            // The error is printed and swallowed, so earlier buckets keep their updated values.
            t.printStackTrace()
        }
    }

    /**
     * Null resolves to an empty string.
     */
    override fun getMediaUrl(): String = (if (resourceType == "img") img else resourceUrl) ?: ""

    /**
     * A non-numeric ratingId gives 0.
     */
    override fun id(): Long = ratingId.toLongOrDefault(0)

    override fun itemType(): Int = super.itemType()

}
