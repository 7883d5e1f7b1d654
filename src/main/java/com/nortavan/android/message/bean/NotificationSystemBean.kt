/*
 * One system notification; readStatus is its only var, so it can change on an existing instance.
 */
package com.nortavan.android.message.bean

data class NotificationSystemBean(
    val id: Int,
    val time: Long,
    val title: String,
    val description: String? = null,
    val img: String? = null,
    val publishImg: String? = null,
    val publishName: String?,
    val type: Int? = null,
    val status: Int? = null,
    var readStatus: Int,
    val targetUrl: String?
)
