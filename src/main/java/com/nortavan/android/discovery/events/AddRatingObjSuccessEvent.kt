package com.nortavan.android.discovery.events

import com.nortavan.android.games.data.MacthRateingData

/**
 * The rating and the tab it was added to.
 */
data class AddRatingObjSuccessEvent (
    val rating : MacthRateingData.Rating,
    val tabId : Int
)
