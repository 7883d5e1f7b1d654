/*
 * Handles a login reply inside the view model's scope via launchMain after hiding the loading
 * indicator. A successful reply with data logs in under "facebook" and notifies the view model. It
 * then opens "nickNameActivity" when isNewUser is 1 and finishes the activity otherwise.
 */
package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.didi.drouter.api.DRouter
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.manager.UserManager

fun facebookLoginResponse(response: ApiResponse<UserInfoData?>?, activity: FragmentActivity
                          , model: AccountViewModel) {

    hideLoading(activity)
    model.viewModelScope.launchMain {
        if (response != null && response.isSuccess) {
            // A successful reply with null data does nothing further: no login, no toast and no
            // navigation.
            response.data?.let {
                UserManager.login(it, "facebook")
                model.notificationLoginIn()
                //判断用户是否老用户
                if (it.isNewUser == 1){
                    //新用户跳转设置昵称
                    DRouter.build("nickNameActivity").start(activity)

                }else{
                    activity.finish()
                }
            }
        } else {
            // A failed or null reply shows its message, or an empty toast when there is none.
            showToast(activity, response?.message ?: "")
        }
    }
}
