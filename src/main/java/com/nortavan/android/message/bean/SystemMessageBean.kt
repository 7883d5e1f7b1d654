/*
 * Immutable pair of title and subtitle strings for a system message.
 */
package com.nortavan.android.message.bean

data class SystemMessageBean(
    val title: String,
    val subTitle: String
)
