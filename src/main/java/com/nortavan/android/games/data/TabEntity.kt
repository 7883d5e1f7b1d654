package com.nortavan.android.games.data

/**
 * A tab of a HoorTabLayout: its code, title and link, and the competition it lists.
 */
class TabEntity {
    var code: String? = null
    var name: String? = null
    var link: String? = null
    var competitionId: String? = null
}
