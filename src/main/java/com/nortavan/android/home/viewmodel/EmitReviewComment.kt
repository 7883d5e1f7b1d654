/*
 * Passes a comment API response straight into the enclosing LiveData builder, without checking
 * success or unwrapping data.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.CommentContentBean

suspend inline fun LiveDataScope<ApiResponse<CommentContentBean>?>.emitReviewComment(response: ApiResponse<CommentContentBean>) {
	emit(response)
}
