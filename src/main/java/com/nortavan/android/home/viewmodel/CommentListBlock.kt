/*
 * Requests one page of comments for a subject and streams each response from the data source to
 * the LiveDataScope through a CommentListEmitter.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.CommentContentBean
import kotlinx.coroutines.flow.collectLatest

internal class CommentListBlock(
    private val subjectId: String,
    private val page: Int,
    private val parentId: String?,
    private val model: HomeViewModel
) : suspend (LiveDataScope<ApiResponse<CommentContentBean>?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<ApiResponse<CommentContentBean>?>) {
        val param = hashMapOf<String,Any>()
        param["subjectId"] = subjectId
        param["page"] = page
        // The page size is fixed at five, so only the page number changes between calls.
        param["size"] = 5
        // The map only holds non-null Any values, so a null parentId leaves the key out of the
        // request entirely.
        if(null != parentId){
            param["parentId"] = parentId
        }
        model.dataSource.getCommentList(param).collectLatest(CommentListEmitter(scope))
    }

}
