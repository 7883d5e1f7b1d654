package com.nortavan.android.games.rate.ui

import com.nortavan.android.games.rate.repository.data.EmptyComment

/** Reset the "user needs to make a comment" card and the comments section header. */
private class EmptyCommentAndHeaderReset(private val fragment: RateDetailsFragment) : () -> Unit {
    override fun invoke() {
        // A fresh EmptyComment brings the card back, and the header is set to null.
        fragment.emptyCommentAdapter.update(EmptyComment())
        fragment.commentHeaderAdapter.update(null)
    }
}
