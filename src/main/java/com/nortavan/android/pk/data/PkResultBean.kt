/*
 * Pairs a PK item id with its rate, and both start unset.
 */
package com.nortavan.android.pk.data

class PkResultBean {
    var rate: Float? = null
    var pkItemId: String = ""
}
