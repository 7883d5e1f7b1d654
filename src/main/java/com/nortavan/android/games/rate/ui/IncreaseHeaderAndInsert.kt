package com.nortavan.android.games.rate.ui

import com.nortavan.android.games.rate.repository.data.CommentItem

/** Increase the header's comment count and insert the parameter item. */
private class IncreaseHeaderAndInsert(
    private val fragment: RateDetailsFragment,
    private val item: CommentItem
): () -> Unit {
    override fun invoke() {
        // The header goes up by one to match the single item inserted at the top.
        fragment.commentHeaderAdapter.increase()
        fragment.commentAdapter.insert(0, item)
    }
}
