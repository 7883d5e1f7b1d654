/*
 * Calls showPostComment for the rating's subjectId with no reply target. Nothing happens if
 * ratingBean or subjectId is null.
 */
package com.nortavan.android.home.ui

/**
 * 点击空评论布局，进行评论
 */
class EmptyViewPostAction(
    private val activity: RatingDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.ratingBean?.subjectId?.let {
            activity.showPostComment(it, null, null, null)
        }
    }

}
