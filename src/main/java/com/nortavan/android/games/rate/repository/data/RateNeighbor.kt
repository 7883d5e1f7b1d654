/*
 * Holds optional next and previous references as strings.
 */
package com.nortavan.android.games.rate.repository.data

data class RateNeighbor(
    val next: String?,
    val pre : String?
)
