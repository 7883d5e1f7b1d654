/*
 * Holds a login status and message, both null by default.
 */
package com.nortavan.android.home.data

data class LoginStatusBean(
    var status: String? = null,
    var msg: String? = null,
)
