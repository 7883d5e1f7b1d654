package com.nortavan.android.games.data

/**
 * A match detail's state: id is a StatusId value, desc its text and process how far the match has got.
 */
class MatchStatus {
    var id: Int? = null
    var desc: String? = null
    var process: String? = null
}
