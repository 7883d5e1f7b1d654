/*
 * Describes one notification row, adding reply, comment and rating fields to BaseComment, and maps
 * its point score to a colour resource for display.
 */
package com.nortavan.android.message.bean

import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.games.rate.repository.data.BaseComment
import com.nortavan.android.resource.R

data class NotificationItemBean(
    val dataType: Int,
    val notificationId: Int,
    val readStatus: Int,
    val replayCommentId: String?,
    val commentContent: String,
    val beReplayContent: String?,
    val replayContent: String?,
    val point: Int?,
    val ratingId: Int?,
    val ratingItemDto: MacthRateingData.Rating?,
) : BaseComment() {
    fun getPointColor(): Int {
        // A null point counts as 0.0, so it falls into the yellow band.
        val pointDouble = point?.toDouble() ?: 0.0
        // For example, 9 gives green, 5 gives white and 2 gives yellow.
        return if (pointDouble >= 8) {
            R.color.brand_green
        } else if (pointDouble <= 2) {
            R.color.brand_yellow
        } else {
            R.color.white
        }
    }
}
