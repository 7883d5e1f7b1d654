/*
 * Holds one library entry of a home feed and turns its text score into a one-decimal label with a
 * matching color and star icon. The label decides whether a score shows at all, and the color and
 * icon checks consult it before banding the parsed score.
 */
package com.nortavan.android.home.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.nortavan.android.resource.R

data class HomeLibraryBean(
    var libraryId: String? = null,
    var libraryType: String? = null,
    var typeSecond: String? = null,
    var name: String? = null,
    var bgImgInfo: ImageInfoBean? = null,
    var publishUser: PublishUserBean? = null,
    var img: String? = null,
    var totalCount: Long? = null,
    var points: String? = null,
    var backgroundColor: String? = null,
    var commentList: List<CommentBean>? = null,

    ) : FeedDataTypeEntity() {

    val pointsStr: String
        get() {
            // A null or zero totalCount hides any score, so a count of 0 with points "9.3" gives
            // "N/A".
            if ((totalCount ?: 0L) == 0L) return "N/A"
            if (points == null) return "N/A"
            var tempPointsStr = points?.toFloatOrNull()?.let {
                // Rounds in the default locale, so "7.46" becomes "7.5", while text that doesn't
                // parse as a float gives "N/A".
                String.format("%.1f", it)
            } ?: return "N/A"
            // A small negative such as "-0.04" rounds to "-0.0" and is shown as "0.0".
            if (tempPointsStr == "-0.0") {
                tempPointsStr = "0.0"
            }
            return tempPointsStr
        }

    @ColorRes
    fun getPointColor(): Int {
        val points = points?.toDoubleOrNull() ?: 0.0
        // A hidden score means white; otherwise 8 and up is green, 2 and below is yellow, and
        // anything between is white.
        return if (pointsStr == "N/A") {
            R.color.white
        } else if (points >= 8f) {
            R.color.brand_green
        } else if (points <= 2f) {
            R.color.brand_yellow
        } else {
            R.color.white
        }
    }

    @DrawableRes
    fun getPointStarRes(): Int {
        val points = points?.toDoubleOrNull() ?: 0.0
        // Uses the same order and bands as getPointColor, so the icon and the color always match.
        return if (pointsStr == "N/A") {
            com.nortavan.android.games.R.drawable.icon_solid_star_white
        } else if (points >= 8f) {
            com.nortavan.android.games.R.drawable.icon_star_green
        } else if (points <= 2f) {
            R.drawable.icon_star_yellow
        } else {
            com.nortavan.android.games.R.drawable.icon_solid_star_white
        }
    }

}
