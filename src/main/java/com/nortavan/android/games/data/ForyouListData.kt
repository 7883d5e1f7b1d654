/*
 * Holds a for-you feed: competitions, each with its own match list, plus trending DiscoveryItem
 * entries, all empty by default.
 */
package com.nortavan.android.games.data

import com.nortavan.android.discovery.data.DiscoveryItem

class ForyouListData {
    var competitions: List<Competion> = emptyList()
    var trending: List<DiscoveryItem> = emptyList()

    class ForyouBottom {

    }
    class Competion {
        var competitionId:Int = 0
        var competitionName: String? = null
        var matches: List<Match> = emptyList()
    }
}
