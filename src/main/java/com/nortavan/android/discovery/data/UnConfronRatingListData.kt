/*
 * Match ratings list with an official flag, 0 or 1.
 */
package com.nortavan.android.discovery.data

import com.nortavan.android.games.data.MacthRateingData

class UnConfronRatingListData {
    var official = 0//是否为官方提供 0|1
    var ratings = emptyList<MacthRateingData.Rating>()//比赛数据
}
