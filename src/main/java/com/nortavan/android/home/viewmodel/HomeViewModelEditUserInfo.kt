/*
 * Sends profile edits through the view model's data source and emits each raw response.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LiveDataScope<ApiResponse<String>?>.loadEditUserInfo(
    model: HomeViewModel,
    birthday: String?,
    avatar: String?,
    nickname: String?,
    intro: String?,
    gender: String?,
    bgImg: String?
) {
    // Only non-null arguments become entries, so passing null leaves that field out of the
    // request; all nulls give an empty map.
    val map = HashMap<String, Any>()
    birthday?.let { map["birthday"] = it }
    avatar?.let { map["avatar"] = it }
    nickname?.let { map["nickname"] = it }
    intro?.let { map["intro"] = it }
    gender?.let { map["gender"] = it }
    bgImg?.let { map["bgImg"] = it }
    model.dataSource.editUserInfo(map).collectLatest {
        emit(it)
    }
}
