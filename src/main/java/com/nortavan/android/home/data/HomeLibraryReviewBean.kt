/*
 * Holds one review in a home feed and derives from its text score a one-decimal label, a color, a
 * star icon and a short rating word. The label here does not depend on any count, and the color
 * and icon do not consult it.
 */
package com.nortavan.android.home.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.nortavan.android.resource.R

data class HomeLibraryReviewBean(
    var reviewId: String? = null,
    var mediaType: String? = null,
    var content: String? = null,
    var imgInfo: ImageInfoBean? = null,
    var publishUser: PublishUserBean? = null,
    var points: String? = null,
    var backgroundColor: String? = null,
    var relationLibrary: RelationLibraryBean? = null
) : FeedDataTypeEntity() {

    val pointsStr: String
        get() {
            // Null or unparsable points show "N/A", and "-0.04" rounds to "-0.0", which is shown
            // as "0.0".
            return points?.toFloatOrNull()?.let {
                var pointsStr = String.format("%.1f", it)
                if (pointsStr == "-0.0") {
                    pointsStr = "0.0"
                }
                pointsStr
            } ?: "N/A"
        }

    @ColorRes
    fun getPointColor(): Int {
        // Null or unparsable points fall to 0.0, so they get yellow even though the label reads
        // "N/A".
        val points = points?.toDoubleOrNull() ?: 0.0
        return if (points >= 8f) {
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
        return if (points >= 8f) {
            com.nortavan.android.games.R.drawable.icon_star_green
        } else if (points <= 2f) {
            R.drawable.icon_star_yellow
        } else {
            com.nortavan.android.games.R.drawable.icon_solid_star_white
        }
    }

    fun getUserPointsTip(): String {
        // Matches only the exact strings listed, so "8.0" or "7" get an empty string.
        return when (points) {
            "10" -> "完美"
            "8" -> "很棒"
            "6" -> "不错"
            "4" -> "还行"
            "2" -> "难评"
            "0" -> "差劲"
            "-2" -> "糟糕"
            else -> ""
        }
    }

}
