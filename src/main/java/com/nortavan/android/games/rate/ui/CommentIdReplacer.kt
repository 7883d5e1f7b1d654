package com.nortavan.android.games.rate.ui

import com.nortavan.android.games.rate.repository.data.CommentItem

/** Replace the comment ID ids[0] with ids[1] on every matching comment. */
private class CommentIdReplacer(
    private val fragment: RateDetailsFragment,
    private val ids: List<String>?
) : () -> Unit {
    override fun invoke() {
        // ids needs at least two entries, because get(0) and get(1) throw on a shorter list.
        fragment.commentAdapter.data
            .filter { (ids?.get(0) ?: "") == it.commentId }
            .forEach { it?.commentId = ids?.get(1) }
    }
}
