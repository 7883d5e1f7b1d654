/*
 * Opens the rating detail screen's comment input as a reply to the comment at one list position.
 */
package com.nortavan.android.home.ui

import com.nortavan.android.home.adapter.CommentAdapter
import com.nortavan.android.home.data.CommentBean

internal class ShowPostCommentAction(
    private val ratingDetail: RatingDetailActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val mAdapter = ratingDetail.mAdapterProxy.getContentAdapter()
        // The item at that position must be a CommentBean, or the cast throws.
        val bean = mAdapter.items[position] as CommentBean
        val rating = ratingDetail.ratingBean

        // Nothing happens when the rating or its subject id is null.
        rating?.subjectId?.apply {
            ratingDetail.showPostComment(this, null, bean.commentId, bean.publisher?.nickName)
        }
    }
}
