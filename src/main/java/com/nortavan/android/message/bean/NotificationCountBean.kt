/*
 * Wraps one non-null NotificationContentBean under a single content field.
 */
package com.nortavan.android.message.bean

data class NotificationCountBean(
    val content: NotificationContentBean,
)
