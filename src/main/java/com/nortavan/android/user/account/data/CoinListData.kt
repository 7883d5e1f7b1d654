/*
 * Holds one page of coin history: total, items, more-pages flag.
 */
package com.nortavan.android.user.account.data

class CoinListData {
    var total: String = ""
    var list: List<CoinItem> = emptyList()
    var hasNextPage: Boolean = true
}
