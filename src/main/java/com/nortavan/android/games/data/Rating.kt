/*
 * Holds one rating item and derives its display score and color from points and totalCount.
 */
package com.nortavan.android.games.data

import com.nortavan.android.games.data.MacthRateingData.Rating.Comment
import com.nortavan.android.games.data.MacthRateingData.Tab
import com.nortavan.android.resource.R

class Rating {
    var ratingId: Int? = null
    var title: String? = null
    var img: String? = null
    var desc: String? = null
    var points: String? = null
    var totalCount: Int? = null
    var comment: Comment? = null
    var tab: Tab? = null

    val pointsStr: String
        get() {
            // A null or zero totalCount gives N/A. Otherwise points is formatted to one decimal,
            // so "7.96" gives "8.0", and "-0.04" gives "-0.0", which becomes "0.0".
            return if (totalCount ?: 0 == 0)
                "N/A"
            else
                points?.toFloatOrNull()?.let {
                    String.format("%.1f", it).takeIf { it != "-0.0" } ?: "0.0"
                } ?: run { "N/A" }
        }

    val pointColor: Int
        get() {
            val pointsInt = points?.toDoubleOrNull() ?: 0.0

            // The color uses raw points rather than the rounded text, so "7.96" shows 8.0 yet
            // stays white.
            return if (pointsStr.equals("N/A")) {
                R.color.white
            } else if (pointsInt >= 8) {
                R.color.brand_green
            } else if (pointsInt <= 2) {
                R.color.brand_yellow
            } else {
                R.color.white
            }
        }
}
