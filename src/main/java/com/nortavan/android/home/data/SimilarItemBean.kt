/*
 * Holds a parcelable similar-item record and turns its string score into display text, a color
 * resource and a star drawable. The color and star getters check getPointsStr first, so a null or
 * unparsable score gets the white look, even though that same score becomes 0.0 in their own
 * parse.
 */
package com.nortavan.android.home.data

import android.os.Parcelable
import com.nortavan.android.games.R as GamesR
import com.nortavan.android.resource.R as NortavanResourceR
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimilarItemBean(
    var bizId: String? = null,
    var bizType: String? = null,
    var name: String? = null,
    var img: String? = null,
    var libraryType: String? = null,
    var points: String? = null,
    var size: Long? = null,
    var backgroundColor: String? = null
) : Parcelable {

    fun getPointsStr(): String {
        val pointsFloat = points?.toFloatOrNull() ?: return "N/A"
        val formattedPoints = String.format("%.1f", pointsFloat)
        // Rounding can give a negative zero: "-0.04" formats as "-0.0", which is swapped for the
        // positive zero string. Both strings use the default locale.
        return if (formattedPoints == String.format("%.1f", -0.0f)) String.format("%.1f", 0.0f) else formattedPoints
    }

    fun getPointColor(): Int {
        val pointsDouble = points?.toDoubleOrNull() ?: 0.0
        return if (getPointsStr() == "N/A") {
            NortavanResourceR.color.white
        } else {
            // Both thresholds are inclusive, so 8.0 gives green, 2.0 gives yellow and 5.0 gives
            // white.
            if (pointsDouble >= 8.0) {
                NortavanResourceR.color.brand_green
            } else if (pointsDouble <= 2.0) {
                NortavanResourceR.color.brand_yellow
            } else {
                NortavanResourceR.color.white
            }
        }
    }

    fun getPointStarRes(): Int {
        val pointsDouble = points?.toDoubleOrNull() ?: 0.0
        return if (getPointsStr() == "N/A") {
            GamesR.drawable.icon_solid_star_white
        } else {
            if (pointsDouble >= 8.0) {
                GamesR.drawable.icon_star_green
            } else if (pointsDouble <= 2.0) {
                NortavanResourceR.drawable.icon_star_yellow
            } else {
                GamesR.drawable.icon_solid_star_white
            }
        }
    }
}
