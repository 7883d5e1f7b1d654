/*
 * Passes each comment-list response straight into the LiveDataScope without checking success or
 * null, so observers must inspect the ApiResponse themselves.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.CommentContentBean

internal class CommentListEmitter(
    private val scope: LiveDataScope<ApiResponse<CommentContentBean>?>
) : suspend (ApiResponse<CommentContentBean>?) -> Unit {

    override suspend fun invoke(top: ApiResponse<CommentContentBean>?) {
        scope.emit(top)
    }

}
