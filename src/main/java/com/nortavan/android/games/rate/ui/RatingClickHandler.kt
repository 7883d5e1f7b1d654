package com.nortavan.android.games.rate.ui

import android.view.View
import com.didi.drouter.api.DRouter
import com.nortavan.android.games.rate.repository.data.RateDetailsRating

/** Open the rating screen for the subject of the rating's first collection entry. */
private class RatingClickHandler(private val rating: RateDetailsRating) : (View) -> Unit {
    override fun invoke(it: View) {
        // collectionList must not be empty, since index 0 throws on an empty list.
        DRouter.build("router_unconfron_rating")
            .putExtra("subjectId", rating.collectionList[0].id)
            .start()
    }
}
