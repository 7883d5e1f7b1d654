/*
 * Holds one entry's title, description and image; CreateRatingRequest carries a list of these.
 */
package com.nortavan.android.rating.repository

data class ItemRating (
    val title: String,
    val desc: String,
    val img: String
    )
