/*
 * Posts a review-light request through the view model's data source and hands each response to
 * ReviewLightResponseBlock.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.collectLatest

class ReviewLightBlock(
        private val reviewId: String,
        private val type: Int?,
        private val model: HomeViewModel
) {

    suspend operator fun invoke(scope: LiveDataScope<String?>) {
        val map = hashMapOf<String, Any>()
        map["reviewId"] = reviewId
        // A null type is left out of the map entirely.
        type?.let{ map["type"] = it }

        model.dataSource.reviewLight(map).collectLatest {
            ReviewLightResponseBlock(scope).invoke(it)
        }
    }
}
