/*
 * Pushes an already obtained response into the calling LiveData scope unchanged, without making
 * any request.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.SettingPrivateBean

internal suspend fun LiveDataScope<ApiResponse<SettingPrivateBean>?>.settingPrivateEmitBlock(
    response: ApiResponse<SettingPrivateBean>
) {
    emit(response)
}
