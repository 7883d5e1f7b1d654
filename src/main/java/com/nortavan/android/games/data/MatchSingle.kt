/*
 * Pairs a name with a boxNum string, each bound to a same-named JSON key.
 */
package com.nortavan.android.games.data

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
class MatchSingle {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("boxNum")
    var boxNum: String? = null
}
