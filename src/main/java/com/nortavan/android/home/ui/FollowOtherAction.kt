/*
 * Forwards a no-argument call to the activity's followOther().
 */
package com.nortavan.android.home.ui

/**
 * 关注他人
 */
class FollowOtherAction(
    private val activity: RatingDetailActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.followOther()
    }
}
