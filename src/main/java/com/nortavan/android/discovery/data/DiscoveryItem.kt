/*
 * Non-null form of a discovery entry; DiscoveryObj.transformRating fills it and puts 0, empty
 * strings or an empty list in place of absent values.
 */
package com.nortavan.android.discovery.data

import com.nortavan.android.games.data.MacthRateingData

class DiscoveryItem {

    var dataType = 0
    var subjectId: Int = 0
    var backgroundColor: String= ""
    var title: String = ""
    var subjectType: String = ""
    var totalCount: Int = 0
    var time: Long= 0L
    var img: String = ""
    var ratings: List<MacthRateingData.Rating> = emptyList()
}
