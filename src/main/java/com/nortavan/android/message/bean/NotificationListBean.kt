/*
 * A page of notification items with a hasNextPage flag and lastId; content is nullable.
 */
package com.nortavan.android.message.bean

data class NotificationListBean(
    val content: MutableList<NotificationItemBean>?,
    val hasNextPage: Boolean,
    val lastId: Int,
)
