/*
 * Forwards each comment-list response as is into the LiveDataScope, even when it is null or
 * failed. Its body is identical to CommentListEmitter's.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.CommentContentBean

internal class RankCommentListEmitter(
    private val scope: LiveDataScope<ApiResponse<CommentContentBean>?>
) : suspend (ApiResponse<CommentContentBean>?) -> Unit {

    override suspend fun invoke(top: ApiResponse<CommentContentBean>?) {
        scope.emit(top)
    }

}
