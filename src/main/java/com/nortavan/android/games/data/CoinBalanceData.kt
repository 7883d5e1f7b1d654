/*
 * Holds a coin balance as an Int, zero until set.
 */
package com.nortavan.android.games.data

class CoinBalanceData {
    var balance: Int = 0
}
