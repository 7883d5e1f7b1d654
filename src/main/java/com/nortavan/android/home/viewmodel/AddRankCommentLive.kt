/*
 * Posts a comment on a rank through the view model's data source and emits the returned
 * CommentBean into this LiveData scope. An unsuccessful or null response emits nothing and shows
 * the server message as a toast instead.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.home.data.CommentBean
import kotlinx.coroutines.flow.collectLatest

suspend fun LiveDataScope<CommentBean?>.addRankCommentLive(
    rankId: String,
    content: String,
    resourceList: List<String>?,
    replyCommentId: String?,
    viewModel: HomeViewModel
) {
    val params: HashMap<String, Any?> = hashMapOf()
    params["rankId"] = rankId
    params["content"] = content
    // An empty list counts the same as null, so the resourceList key is sent only when there is at
    // least one entry.
    if (resourceList != null && resourceList.isNotEmpty()) {
        params["resourceList"] = resourceList
    }
    if (replyCommentId != null) {
        params["replyCommentId"] = replyCommentId
    }

    // The cast only narrows the value type, since null optionals were never put in the map.
    viewModel.dataSource.addRankComment((params as HashMap<String, Any>)).collectLatest { response ->
        if (response != null && response.isSuccess) {
            emit(response.data)
        } else {
            CillApplication.instance.showToast("${response?.message}.")
        }
    }
}
