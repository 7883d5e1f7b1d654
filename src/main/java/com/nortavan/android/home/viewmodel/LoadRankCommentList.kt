/*
 * Builds a paged comment query for one rank and re-emits the raw responses from the data source,
 * failures included, into the LiveData.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.CommentContentBean
import kotlinx.coroutines.flow.collectLatest

suspend fun LiveDataScope<ApiResponse<CommentContentBean>?>.loadRankCommentList(
	model: HomeViewModel,
	rankId: String,
	page: Int,
	parentId: String?
) {
	val map = HashMap<String, Any>()
	map["rankId"] = rankId
	map["page"] = page
	// Page size is fixed at five per request.
	map["size"] = 5
	// Replies are fetched only when parentId is given.
	if (parentId != null) {
		map["parentId"] = parentId
	}

	model.dataSource.getRankCommentList(map)
		.collectLatest {
			emit(it)
		}
}
