package com.nortavan.android.games.data

/**
 * A match's state: id is a StatusId value, desc its text and process how far the match has got.
 */
class Status {
    var id: Int? = null
    var desc: String? = null
    var process: String? = null
}
