/*
 * Holds a title and a description with a list of ItemRating entries, each carrying its own title,
 * description and image.
 */
package com.nortavan.android.rating.repository

data class CreateRatingRequest(
    val title: String,
    val desc: String,
    val ratings: List<ItemRating>,
)
