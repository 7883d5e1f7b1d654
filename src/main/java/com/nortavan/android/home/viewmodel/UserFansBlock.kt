/*
 * Requests a user's fans by userId and userRole, ten per page, and forwards each response from the
 * data source's flow to the calling LiveData scope.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.FollowFansContentBean
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LiveDataScope<ApiResponse<FollowFansContentBean>?>.userFansBlock(
    model: HomeViewModel,
    userId: String,
    userRole: String,
    lastId: String?,
    lastType: String?
    ) {
    with(model) {
        val params = hashMapOf<String, Any?>()
        params["userId"] = userId
        params["userRole"] = userRole
        if (lastId != null) params["lastId"] = lastId
        if (lastType != null) params["lastType"] = lastType
        params["size"] = 10
        // collectLatest cancels an unfinished emit when a newer response arrives, so the newest
        // value takes precedence.
        dataSource.getUserFans((params as HashMap<String, Any>)).collectLatest {
            emit(it)
        }
    }
}
