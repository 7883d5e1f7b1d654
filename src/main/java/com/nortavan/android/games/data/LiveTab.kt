package com.nortavan.android.games.data

/**
 * A tab of a HoorTabLayout: its code, title and link.
 */
class LiveTab {
    var code: String? = null
    var name: String? = null
    var link: String? = null
}
