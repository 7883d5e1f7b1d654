package com.nortavan.android.discovery.events

import com.nortavan.android.games.data.MacthRateingData

/**
 * Holds only the rating, so two events are equal exactly when their ratings are.
 */
data class AddRatingObjSuccessEvent (
    val rating : MacthRateingData.Rating
)
