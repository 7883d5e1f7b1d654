/*
 * Bundles a title, a description, an image string, a subject id and a tab id into one immutable
 * value.
 */
package com.nortavan.android.rating.repository

data class AddRatingBeanRequest(
    val title: String,
    val desc: String,
    val img: String,
    val subjectId: Int,
    val tabId: Int
)
