package com.nortavan.android.games.rate.ui

/** Clear the "user needs to make a comment" card. */
private class EmptyCommentClearer(private val fragment: RateDetailsFragment) : () -> Unit {
    override fun invoke() {
        // Null removes the card.
        fragment.emptyCommentAdapter.update(null)
    }
}
