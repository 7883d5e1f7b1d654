/*
 * Posts a comment on a review, with an optional reply target and attachments, and emits the
 * created CommentBean on success or toasts the server message otherwise.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.home.data.CommentBean
import com.nortavan.android.home.data.ResourceBean
import kotlinx.coroutines.flow.collectLatest

suspend fun LiveDataScope<CommentBean?>.commentReviewLive(
    reviewId: String,
    replyCommentId: String?,
    content: String,
    resourceList: List<ResourceBean>?,
    viewModel: HomeViewModel
) {
    val params: HashMap<String, Any?> = hashMapOf()
    params["reviewId"] = reviewId
    // Without a replyCommentId the key is omitted from the request.
    if (replyCommentId != null) {
        params["replyCommentId"] = replyCommentId
    }
    params["content"] = content
    if (resourceList != null && resourceList.isNotEmpty()) {
        // Attachments go under commentResourceList as ResourceBean objects, unlike the string list
        // the rank comment call sends as resourceList.
        params["commentResourceList"] = resourceList
    }

    viewModel.dataSource.commentReview((params as HashMap<String, Any>)).collectLatest { response ->
        if (response != null && response.isSuccess) {
            emit(response.data)
        } else {
            CillApplication.instance.showToast("${response?.message}.")
        }
    }
}
