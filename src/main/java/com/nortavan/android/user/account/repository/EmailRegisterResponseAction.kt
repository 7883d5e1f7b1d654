/*
 * Runs after an email registration response. A successful response logs the user in when data is
 * present, notifies the model of the login and starts the named route from the given activity. Any
 * other response sends its message to block.
 */
package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import com.didi.drouter.api.DRouter
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.manager.UserManager

class EmailRegisterResponseAction(
    private val response: ApiResponse<UserInfoData>?,
    private val model: AccountViewModel,
    private val activity: FragmentActivity,
    private val block: (String?) -> Unit
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (response?.isSuccess == true) {
            response.data?.let {
                UserManager.login(it, "email")
            }
            model.notificationLoginIn()
            DRouter.build("brithday_activity").start(activity)
        } else {
            block.invoke(response?.message)
        }
    }
}
