/*
 * Shares PostRatingBean's fields but makes every one non-null, holds tags as plain strings and
 * adds a ResourceBean list.
 */
package com.nortavan.android.rating.repository

data class PostRatingRequest(
    val title: String ,
    val description: String,
    val scoreAble: String,
    val ratings: List<ResourceBean>,
    val tagList: List<String>
)
