/*
 * Calls showPostComment for the rating's subjectId with no reply target. Nothing happens if
 * ratingBean or subjectId is null.
 */
package com.nortavan.android.home.ui

/**
 * 展示评论弹窗
 */
class ViewListenerPostAction(
    private val activity: RatingDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.ratingBean?.subjectId?.let {
            activity.showPostComment(it, null, null, null)
        }
    }

}
