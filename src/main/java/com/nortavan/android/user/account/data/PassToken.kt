/*
 * Carries the token string returned by checkCode, empty by default.
 */
package com.nortavan.android.user.account.data

class PassToken {
    var passToken: String = ""
}
