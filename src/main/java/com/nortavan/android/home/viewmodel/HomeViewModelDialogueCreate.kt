/*
 * Starts a dialogue with a target user through the view model's data source.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.DialogueIdBean
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LiveDataScope<ApiResponse<DialogueIdBean>?>.loadDialogueCreate(
    model: HomeViewModel,
    userId: String,
    userRole: String
) {
    val map = HashMap<String, Any>()
    map["targetUserId"] = userId
    map["targetUserRole"] = userRole
    // Every response, including failures and nulls, is emitted as is, so observers must check
    // success themselves.
    model.dataSource.dialogueCreate(map).collectLatest {
        emit(it)
    }
}
