package com.nortavan.android.games.rate.ui

import com.nortavan.android.games.rate.repository.data.CommentItem

/** Set the header count to "1", clear the empty-comment card and insert the parameter item. */
private class ResetCommentsAndInsert(
    private val fragment: RateDetailsFragment,
    private val item: CommentItem
): () -> Unit {
    override fun invoke() {
        // The count is set to exactly "1" here, not increased from its current value.
        fragment.commentHeaderAdapter.update("1")
        fragment.emptyCommentAdapter.update(null)
        // Position 0 puts the new comment at the top of the list.
        fragment.commentAdapter.insert(0, item)
    }
}
