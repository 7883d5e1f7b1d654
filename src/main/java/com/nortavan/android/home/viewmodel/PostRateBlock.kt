/*
 * Posts a rating, keyed as subjectId with its points, through the view model's data source.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.collectLatest

class PostRateBlock(
        private val ratingId: String,
        private val points: String,
        private val model: HomeViewModel
) {

    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val map = hashMapOf<String, Any>()
        map["subjectId"] = ratingId
        map["points"] = points

        // Each collected response goes to PostRateResponseBlock; collectLatest cancels unfinished
        // handling when a newer response arrives.
        model.dataSource.postRate(map).collectLatest {
            PostRateResponseBlock(scope).invoke(it)
        }
    }
}
