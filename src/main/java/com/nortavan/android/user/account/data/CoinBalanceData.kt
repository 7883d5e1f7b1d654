/*
 * Carries the integer coin balance from getCoinBanance, defaulting to zero.
 */
package com.nortavan.android.user.account.data

class CoinBalanceData {
    var balance: Int = 0
}
