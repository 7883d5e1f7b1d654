/*
 * Holds a resource with its type, plus mutable img and time values.
 */
package com.nortavan.android.rating.repository

data class ResourceBean(
    val resource: String,
    val resourceType: String,
    var img: String?,
    var time: Long?
)
