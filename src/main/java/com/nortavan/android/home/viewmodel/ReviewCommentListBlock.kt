/*
 * Requests one page of review comments for a library, ten per page, and re-emits each response
 * from the data source's flow into the calling LiveData scope.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.CommentContentBean
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LiveDataScope<ApiResponse<CommentContentBean>?>.reviewCommentListBlock(
    model: HomeViewModel,
    libraryId: String,
    orderCase: String,
    page: Int,
    reviewId: String?,
    targetReviewId: String?
) {
    with(model) {
        val params = hashMapOf<String, Any?>()
        params["libraryId"] = libraryId
        params["orderCase"] = orderCase
        params["page"] = page
        params["size"] = 10
        // Null ids are left out rather than stored, so the later cast to a map of non-null values
        // holds.
        if (reviewId != null) params["reviewId"] = reviewId
        if (targetReviewId != null) params["targetReviewId"] = targetReviewId
        dataSource.getReviewCommentList((params as HashMap<String, Any>)).collectLatest {
            emit(it)
        }
    }
}
