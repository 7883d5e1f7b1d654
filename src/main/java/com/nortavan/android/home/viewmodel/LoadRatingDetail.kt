/*
 * Requests the rating detail for one subject and forwards each raw response, success or failure,
 * for the observer to inspect.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.RatingWithPkBean
import kotlinx.coroutines.flow.collectLatest

suspend fun LiveDataScope<ApiResponse<RatingWithPkBean>?>.loadRatingDetail(model: HomeViewModel, subjectId: String) {
	val map = HashMap<String, Any>()
	map["subjectId"] = subjectId
	model.dataSource.getRatingDetail(map).collectLatest {
		emit(it)
	}
}
