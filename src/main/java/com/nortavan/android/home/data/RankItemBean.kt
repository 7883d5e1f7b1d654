/*
 * Holds one ranked entry and derives its display text from it: a participant count, a score with
 * one decimal, and a color resource picked from that score.
 */
package com.nortavan.android.home.data

import androidx.annotation.ColorRes
import com.nortavan.android.common.util.NumberFormatUtil
import com.nortavan.android.resource.R

data class RankItemBean(
    var rankId: String? = null,
    var rankItemId: String? = null,
    var dataType: String? = null,
    var name: String? = null,
    var subjectId: String? = null,
    var bizId: String? = null,
    var title: String? = null,
    var points: String? = null,
    var sortIcon: String? = null,
    var totalCount: Long? = null,
    var commentList: List<CommentBean>? = null,
    var ratings: List<RatingItemBean>? = null,
) {
    fun getTotalCountStr(): String {
        return totalCount?.let {
            // Counts strictly above 10000 are shown in ten-thousands, so 25000 passes 2.5f to the
            // formatter; a null count gives an empty string.
            if (it > 10000) {
                "${NumberFormatUtil.autoFormatOneAmount(it / 10000f)}万人表态"
            } else {
                "${it}人表态"
            }
        } ?: ""
    }

    fun getPointsStr(): String {
        // A null or zero count hides the score, whatever points holds.
        if ((totalCount ?: 0L) == 0L) {
            return "N/A"
        }
        return points?.toFloatOrNull()?.let { String.format("%.1f", it) }?.let {
            // Points that don't parse give "N/A"; "-0.04" rounds to "-0.0", which is shown as
            // "0.0".
            when (it) {
                "-0.0" -> "0.0"
                else -> it
            }
        } ?: "N/A"
    }

    @ColorRes
    fun getPointColor(): Int {
        // A score of "N/A" stays white; otherwise 1.95 is yellow, 8.0 is green and 5 is white.
        return when {
            getPointsStr() == "N/A" -> R.color.white
            (points?.toDoubleOrNull() ?: 0.0) <= 2 -> R.color.brand_yellow
            (points?.toDoubleOrNull() ?: 0.0) >= 8 -> R.color.brand_green
            else -> R.color.white
        }
    }
}
