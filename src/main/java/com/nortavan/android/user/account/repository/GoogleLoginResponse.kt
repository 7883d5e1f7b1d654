/*
 * Handles a login reply with the same branches as facebookLoginResponse, but runs directly on the
 * calling thread without any coroutine launch. A successful reply with data logs in under "google"
 * and notifies the view model. It then routes a new user to "nickNameActivity" or finishes the
 * activity.
 */
package com.nortavan.android.user.account.repository

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.didi.drouter.api.DRouter
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.manager.UserManager

fun googleLoginResponse(response: ApiResponse<UserInfoData?>?, activity: FragmentActivity
                          , model: AccountViewModel) {
    // String concatenation calls toString() on the reply, so a null reply is logged as "null".
    Log.v("jdoe","response:"+response)
    hideLoading(activity)

        if (response != null && response.isSuccess) {
            response.data?.let {
                UserManager.login(it, "google")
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
            // This branch reads errorMsg rather than message; a null reply or null errorMsg is
            // shown as the text "null".
            showToast(activity, response?.errorMsg.toString())
        }
}
