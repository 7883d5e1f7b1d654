/*
 * Forwards each account-info response unchanged into the captured LiveDataScope, including null
 * and failed ones, as AccountInfoBlock's flow collector.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.data.user.UserInfoData

internal class AccountInfoEmitter(
    private val scope: LiveDataScope<ApiResponse<UserInfoData>?>
) : suspend (ApiResponse<UserInfoData>?) -> Unit {

    override suspend fun invoke(top: ApiResponse<UserInfoData>?) {
        scope.emit(top)
    }

}
