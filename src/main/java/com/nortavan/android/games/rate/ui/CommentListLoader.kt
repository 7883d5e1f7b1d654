package com.nortavan.android.games.rate.ui

/** Fetch the comment and reply list around the fragment's target comment. */
private class CommentListLoader(private val fragment: RateDetailsFragment) {
    suspend operator fun invoke() {
        // requireContext throws when the fragment is detached.
        fragment.viewModel.getCommentAndReplyList(
            fragment.requireContext(),
            true,
            fragment.targetCommentId
        )
    }
}
