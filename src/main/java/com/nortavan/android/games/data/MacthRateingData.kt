/*
 * Models a rating page with a tab header and a list of Rating items, each pairing media with an
 * averaged score. Rating turns its points and totalCount strings into display text and a colour
 * resource. updatePointsStr recomputes the average locally when the user votes, changing points,
 * userPoints and totalCount in place.
 */
package com.nortavan.android.games.data

import com.nortavan.android.common.view.imageviewer.MediaData
import com.nortavan.android.resource.R
import okhttp3.internal.toLongOrDefault

class MacthRateingData {
    val tab = Tab()
    val ratings: List<Rating> = emptyList()

    companion object {
        // A null count gives "", and 0 gives the fixed invite label. Counts of 1000 or more are
        // shown in thousands by integer division, so 2500 shows 2. Any other count, negatives
        // included, is printed as is.
        fun formatNumber(totalCount: Int?): String {
            return totalCount?.let {
                when {
                    it == 0 -> {
                        "参与表态"
                    }

                    it >= 1000 -> {
                        "${it / 1000} 千位用户表态"
                    }

                    else -> {
                        "$it 位用户表态"
                    }
                }
            } ?: ""
        }
    }

    class Tab {
        var logo = ""
        var name = ""
    }

    class Rating : MediaData() {
        var ratingId = 0
        var totalCount: String? = null
        var userPoints: String? = null
        var title = ""
        var desc: String? = null
        var resourceType = "img"
        var resourceUrl: String? = null
        var img: String? = null
        var type = 1
        var points: String? = null
        var comment: Comment? = null

        class Comment {
            var nickname = ""
            var content = ""
        }

        fun getPointColor(): Int {
            val pointsNumber = points?.toDoubleOrNull() ?: 0.0
            // This check comes before the thresholds, so an unrated item stays white. For example,
            // points "1.5" with totalCount "3" gives brand_yellow.
            if (getPointsStr() == "N/A") {
                return R.color.white
            }

            return when {
                pointsNumber >= 8 -> R.color.brand_green
                pointsNumber <= 2 -> R.color.brand_yellow
                else -> R.color.white
            }
        }

        fun getPointsStr(): String {
            val totalCountNumber = totalCount?.toLongOrDefault(0)
            if (totalCountNumber == 0L) {
                return "N/A"
            }

            val pointsNumber = points?.toFloatOrNull()
            val pointsStr = if (pointsNumber == null) {
                "N/A"
            } else {
                // Formats to one decimal place in the default locale, so -0.04 becomes "-0.0",
                // which is then shown as "0.0".
                var pointsStr = String.format("%.1f", pointsNumber)
                if (pointsStr == "-0.0") {
                    pointsStr = "0.0"
                }
                pointsStr
            }

            return pointsStr
        }

        fun updatePointsStr(newValue: String?, oldValue: String?): String {
            val newProgressInt = newValue?.toIntOrNull() ?: 0
            val total = points?.toDoubleOrNull() ?: 0.0
            val totalCountNumber = totalCount?.toLongOrDefault(1) ?: 0

            // totalCountNumber is read before the increment. For example, points 7.0, count 3 and
            // a new vote of 9 give (21 + 9) / 4 = 7.5, and the count becomes 4.
            val newPoints = if (oldValue == null) {
                increaseTotalCount()
                ((total * totalCountNumber + newProgressInt) / (totalCountNumber + 1)).toFloat().toString()
            } else {
                // A changed vote shifts the average by the difference over the current count. For
                // example, 7.5 with count 4, old 9 and new 5 gives 6.5, and the count stays the
                // same.
                val oldProgress = oldValue.toFloatOrNull() ?: 0f
                (total + (newProgressInt - oldProgress) / totalCountNumber).toString()
            }

            this.points = newPoints
            this.userPoints = newValue
            return getPointsStr()
        }

        private fun increaseTotalCount() {
            val count = totalCount?.toLongOrDefault(0) ?: 0
            totalCount = (count + 1).toString()
        }

        override fun getMediaUrl(): String {
            // Only resourceType "img" reads img; any other type reads resourceUrl, and null
            // becomes "".
            return (if (resourceType == "img") img else resourceUrl) ?: ""
        }

        override fun id(): Long {
            return ratingId.toLong()
        }
    }
}
