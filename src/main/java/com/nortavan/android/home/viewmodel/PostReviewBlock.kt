/*
 * Posts a review through the view model's data source and forwards each response, unchecked, to
 * PostReviewResponseBlock.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.CommentBean
import com.nortavan.android.home.data.ResourceBean
import kotlinx.coroutines.flow.collectLatest

class PostReviewBlock(
        private val libraryId: String,
        private val points: String,
        private val content: String,
        private val resourceList: List<ResourceBean>?,
        private val model: HomeViewModel
) {

    suspend operator fun invoke(scope: LiveDataScope<ApiResponse<CommentBean>?>) {
        val map = hashMapOf<String, Any>()
        map["libraryId"] = libraryId
        map["points"] = points
        map["content"] = content
        // Null or empty resource lists are omitted, so the request then has no resourceList key.
        if (!resourceList.isNullOrEmpty()) {
            map["resourceList"] = resourceList
        }

        model.dataSource.postReview(map).collectLatest {
            // The !! throws on a null response, so only non-null responses reach the emitter.
            PostReviewResponseBlock(scope).invoke(it!!)
        }
    }
}
