package com.nortavan.android.user.account.data

/**
 * One row of the coin history: its id (the paging cursor), what it was for, when, how many coins
 * it gave (negative when spent), and the page a tap on it opens, if any.
 */
data class CoinItem(
    var id: Int? = null,
    var title: String? = null,
    var desc: String? = null,
    var time: Long = 0,
    var amount: Int = 0,
    var target: String? = null
)
