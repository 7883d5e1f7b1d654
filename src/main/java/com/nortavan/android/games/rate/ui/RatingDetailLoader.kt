package com.nortavan.android.games.rate.ui

/** Fetch the rating details for the fragment's rating ID. */
private class RatingDetailLoader(private val fragment: RateDetailsFragment) {
    suspend operator fun invoke() {
        // requireContext throws if the fragment is not attached, so run this only while attached.
        fragment.viewModel.getRatingDetail(fragment.requireContext(), fragment.ratingId)
    }
}
