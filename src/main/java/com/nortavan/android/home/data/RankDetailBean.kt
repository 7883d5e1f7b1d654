/*
 * Holds a rank's details, counters and items for the feed, and turns each counter into a display
 * label. Each label method returns an empty string when its count is null.
 */
package com.nortavan.android.home.data

import com.nortavan.android.common.util.NumberFormatUtil

data class RankDetailBean(
    var rankId: String? = null,
    var name: String? = null,
    var description: String? = null,
    var subscribeCount: Long? = null,
    var totalCount: Long? = null,
    var commentCount: Long? = null,
    var visitCount: Long? = null,
    var isSubscribe: Boolean? = null,
    var rankItems: List<RankItemBean>? = null
) : FeedDataTypeEntity() {

    fun getTotalCountStr(): String {
        return totalCount?.let {
            // The test is strictly greater than 10000. For example, 25000 becomes 2.5F, which
            // NumberFormatUtil formats before the 万 suffix is added, while exactly 10000 stays as
            // the plain 10000人表态.
            if (it > 10000L) {
                "${NumberFormatUtil.autoFormatOneAmount(it / 10000F)}万人表态"
            } else "${it}人表态"
        } ?: ""
    }

    fun getSubscribeCountStr(): String {
        return subscribeCount?.let {
            when {
                // Uses the same threshold as the other counters, so every label switches to the 万
                // unit at the same count.
                it > 10000L -> "${NumberFormatUtil.autoFormatOneAmount(it / 10000F)}万订阅"
                else -> "${it}订阅"
            }
        } ?: ""
    }

    fun getVisitCountStr(): String {
        return visitCount?.let {
            if (it > 10000L) {
                "${NumberFormatUtil.autoFormatOneAmount(it / 10000F)}万浏览"
            } else "${it}浏览"
        } ?: ""
    }

    fun getCommentCountStr(): String {
        return commentCount?.let {
            when {
                it > 10000L -> "${NumberFormatUtil.autoFormatOneAmount(it / 10000F)}万评论"
                else -> "${it}评论"
            }
        } ?: ""
    }
}
