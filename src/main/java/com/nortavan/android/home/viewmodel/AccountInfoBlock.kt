/*
 * Builds a request map from the user id and role, then collects the data source's account-info
 * flow. Each response is handed to an AccountInfoEmitter that writes into the LiveDataScope passed
 * in by the LiveData builder.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.data.user.UserInfoData
import kotlinx.coroutines.flow.collectLatest

internal class AccountInfoBlock(
        private val userId: String,
        private val userRole: String,
        private val model: HomeViewModel
) : suspend (LiveDataScope<ApiResponse<UserInfoData>?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<ApiResponse<UserInfoData>?>) {
        val param = hashMapOf<String, Any>()
        param["userId"] = userId
        param["userRole"] = userRole
        // collectLatest cancels an emit that is still suspended when a newer response arrives, so
        // a slow observer may skip intermediate values.
        model.dataSource.getAccountInfo(param).collectLatest(AccountInfoEmitter(scope))
    }

}
