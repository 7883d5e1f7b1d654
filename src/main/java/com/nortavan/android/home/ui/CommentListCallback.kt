/*
 * Unwraps an API response to its content list and hands it to the wrapped callback. A null
 * response or null data reaches the callback as null.
 */
package com.nortavan.android.home.ui

import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.CommentBean
import com.nortavan.android.home.data.CommentContentBean

/**
 * 获取评论列表
 */
class CommentListCallback(
    private val callback: (List<CommentBean>?) -> Unit
) : Function1<ApiResponse<CommentContentBean>?, Unit> {

    override fun invoke(response: ApiResponse<CommentContentBean>?) {
        callback.invoke(response?.data?.content)
    }

}
