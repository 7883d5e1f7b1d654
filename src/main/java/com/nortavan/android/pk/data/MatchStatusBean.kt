/*
 * Holds a match status string, empty by default, and an optional reason.
 */
package com.nortavan.android.pk.data

class MatchStatusBean {
    var status: String = ""
    var reason: String? = null
}
