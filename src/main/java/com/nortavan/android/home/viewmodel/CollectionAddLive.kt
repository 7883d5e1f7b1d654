/*
 * Sends a collection request for a subject with the given status and emits the server's string
 * result, or only toasts the message on failure.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import kotlinx.coroutines.flow.collectLatest

suspend fun LiveDataScope<String?>.collectionAddLive(
    subjectId: String,
    status: Int,
    viewModel: HomeViewModel
) {
    val params: HashMap<String, Any?> = hashMapOf()
    params["subjectId"] = subjectId
    params["status"] = status

    viewModel.dataSource.collectionAdd((params as HashMap<String, Any>)).collectLatest { response ->
        if (response != null && response.isSuccess) {
            emit(response.data)
        } else {
            // A null response shows the toast text "null." because the message is interpolated
            // directly.
            CillApplication.instance.showToast("${response?.message}.")
        }
    }
}
