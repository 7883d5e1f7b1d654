/*
 * Posts a rank id and integer status through the view model's data source, handing each response
 * to SubscribeRankResponseBlock.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.collectLatest

class SubscribeRankBlock(
        private val rankId: String,
        private val status: Int,
        private val model: HomeViewModel
) {

    suspend operator fun invoke(scope: LiveDataScope<String?>) {
        val map = hashMapOf<String, Any>()
        map["rankId"] = rankId
        // The status stays an Int in the map, unlike the string fields.
        map["status"] = status

        model.dataSource.subscribeRank(map)
            .collectLatest {
                SubscribeRankResponseBlock(scope).invoke(it)
            }
    }
}
