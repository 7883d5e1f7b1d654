/*
 * Plain holder for one tab's name and logo.
 */
package com.nortavan.android.games.rate.repository.data

data class RateDetailsTab(
    val name: String = "",
    val logo: String = "",
)
