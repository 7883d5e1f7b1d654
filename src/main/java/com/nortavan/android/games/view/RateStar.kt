/*
 * Holds one star's index, point text, and its unchecked and checked resource ids.
 */
package com.nortavan.android.games.view

data class RateStar(
    val index: Int, val point: String, val uncheckRes: Int, val checkRes: Int
)
