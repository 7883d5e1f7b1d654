/*
 * Sends a comment review request through the view model's data source, emitting the response data
 * only on success and showing the message as a toast otherwise.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LiveDataScope<String?>.loadCommentReviewLight(
    model: HomeViewModel,
    commentId: String,
    type: Int?
) {
    val map = HashMap<String, Any>()
    map["commentId"] = commentId
    type?.let { map["type"] = it }
    model.dataSource.commentReviewLight(map).collectLatest {
        if (it?.isSuccess == true) {
            emit(it.data)
        } else {
            // With a null response the template renders the toast text as "null.".
            CillApplication.instance.showToast("${it?.message}.")
        }
    }
}
