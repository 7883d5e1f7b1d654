/*
 * Holds notification counts per category and an optional system notification entry.
 */
package com.nortavan.android.message.bean

data class NotificationContentBean(
    val otherCount: Int,
    val majorCount: Int,
    val likesCount: Int?,
    val ratesAndCommentCount: Int?,
    val systemNotification: NotificationSystemBean?,
)
