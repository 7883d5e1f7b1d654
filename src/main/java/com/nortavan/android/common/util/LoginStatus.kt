/*
 * String constants naming the login states: not logged in, logged in and expired.
 */
package com.nortavan.android.common.util

object LoginStatus {

    const val NOT_LOGIN = "NOT_LOGIN"
    const val LOGGED = "LOGGED"
    const val EXPIRE = "EXPIRE"
}
