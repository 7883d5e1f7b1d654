/*
 * Handles an email login response. The loading indicator is hidden, and then a coroutine on the
 * view model's scope applies the result. On success with data, the user is logged in through
 * UserManager with the "email" type and the model is told of the login. Then block receives null,
 * meaning no error. Otherwise block receives the response's message, which may be null.
 */
package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.manager.UserManager

class EmailLoginResponseHandler(
    private val activity: FragmentActivity,
    private val model: AccountViewModel,
    private val block: (String?) -> Unit
) : suspend (ApiResponse<UserInfoData?>?) -> Unit {

    override suspend fun invoke(response: ApiResponse<UserInfoData?>?) {
        hideLoading(activity)
        model.viewModelScope.launchMain {
            if (response?.isSuccess == true) {
                response.data?.let {
                    UserManager.login(it, "email")
                    model.notificationLoginIn()
                    block.invoke(null)
                }
            } else {
                block.invoke(response?.message)
            }
        }
    }
}
