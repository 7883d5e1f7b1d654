package com.nortavan.android.games.rate.ui

/** Refresh the "user needs to make a comment" card. */
private class EmptyCommentRefresher(private val fragment: RateDetailsFragment) : () -> Unit {
    override fun invoke() {
        // The no-argument update refreshes the card, while update(null) clears it.
        fragment.emptyCommentAdapter.update()
    }
}
