/*
 * Mutable holder for a coin amount, auto-betting settings and BettingPriceItem list.
 */
package com.nortavan.android.pk.data

class PkBettingInfoBean {
    var coin: Long? = null
    var autoBetting: Boolean? = false
    var autoBettingPrice: String? = null
    var priceList: List<BettingPriceItem> = mutableListOf()
}
