/*
 * Forwards a no-argument call to the activity's collectionRating().
 */
package com.nortavan.android.home.ui

/**
 * 收藏档期
 */
class CollectionRatingAction(
    private val activity: RatingDetailActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.collectionRating()
    }
}
