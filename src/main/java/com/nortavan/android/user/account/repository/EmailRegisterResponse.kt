/*
 * Turns an email sign-up reply into UI effects. emailRegisterResponse hides the loading indicator
 * and then runs emailRegisterResult through launchMain on the view model's scope. That path logs
 * the user in with the EMAIL login type, notifies the view model and routes to
 * "brithday_activity".
 */
package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.didi.drouter.api.DRouter
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.data.user.LoginType
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.manager.UserManager

fun emailRegisterResponse(response: ApiResponse<UserInfoData?>?, activity: FragmentActivity, model: AccountViewModel
                          , block: (String) -> Unit) {
    hideLoading(activity)
    // Hiding the loading indicator happens first on the calling thread; only the result handling
    // is deferred into the coroutine.
    model.viewModelScope.launchMain {
        emailRegisterResult(response, activity, model, block)
    }
}

/**
 * A successful sign-up logs the new user in and goes on to the birthday step; otherwise block gets
 * the server's message.
 */
fun emailRegisterResult(response: ApiResponse<UserInfoData?>?, activity: FragmentActivity, model: AccountViewModel,
                        block: (String) -> Unit) {
    val user = response?.data
    // Success alone is not enough: a successful reply whose data is null takes the else branch, so
    // block receives the message instead of a login happening.
    if (response != null && response.isSuccess && user != null) {
        UserManager.login(user, LoginType.EMAIL)
        model.notificationLoginIn()
        DRouter.build("brithday_activity").start(activity)
    } else {
        // A null response or null message reaches block as an empty string, never null.
        block(response?.message.orEmpty())
    }
}
