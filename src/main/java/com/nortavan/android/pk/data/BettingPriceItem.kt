/*
 * Holds one selectable price option and whether it is currently chosen.
 */
package com.nortavan.android.pk.data

data class BettingPriceItem(
    var price: String? = null,
    var isChoose : Boolean? = false
)
