/*
 * Sends a light request for a comment and emits the server's string result, or toasts the message
 * when the response is missing or unsuccessful.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import kotlinx.coroutines.flow.collectLatest

suspend fun LiveDataScope<String?>.commentLightLive(
    commentId: String,
    type: Int?,
    viewModel: HomeViewModel
) {
    val params: HashMap<String, Any?> = hashMapOf()
    params["commentId"] = commentId
    // When type is null the key is left out of the request rather than sent as null.
    if (type != null) {
        params["type"] = type
    }

    viewModel.dataSource.commentLight((params as HashMap<String, Any>)).collectLatest { response ->
        if (response != null && response.isSuccess) {
            emit(response.data)
        } else {
            CillApplication.instance.showToast("${response?.message}.")
        }
    }
}
