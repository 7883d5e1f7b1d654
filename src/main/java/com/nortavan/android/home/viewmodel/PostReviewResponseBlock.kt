/*
 * Emits the whole review response, success or failure, to the LiveData scope, with no toast.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.CommentBean

class PostReviewResponseBlock(private val scope: LiveDataScope<ApiResponse<CommentBean>?>) {

    suspend operator fun invoke(it: ApiResponse<CommentBean>?) {
        scope.emit(it)
    }
}
