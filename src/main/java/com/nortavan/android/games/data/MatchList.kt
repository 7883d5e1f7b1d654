package com.nortavan.android.games.data

/**
 * One page of a competition's matches.
 */
class MatchList {
    var matches: List<Match>? = null
}
