/*
 * Body for updateBettingInfo, holding the auto-betting toggle and its price as a string.
 */
package com.nortavan.android.pk.repository

data class UpdateBettingRequest(
    val autoBetting: Boolean,
    val autoBettingPrice: String
)
