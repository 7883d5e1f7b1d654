/*
 * Sends phone-based login requests through DataSource and reports the outcomes to the UI.
 * phoneLoginCode asks for a login code with the reason LOGIN and exposes the response data as
 * LiveData. phoneLogin shows a loading indicator and posts the phone and code. When a successful
 * response carries a user, it stores the login, runs InitDataManager.init, broadcasts the user on
 * LiveEventBus and then calls back with null; otherwise the callback gets a message.
 */
package com.nortavan.android.user.login.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.nortavan.android.base.net.InitDataManager
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.extensions.launchIo
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.login.data.PayloadExpireTimeBean
import com.nortavan.android.user.login.repository.DataSource
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.collectLatest

class LoginViewModel : ViewModel() {
    private val dataSource: DataSource by lazy {
        DataSource()
    }

    /**
     * Each response in the flow is mapped to its data, so the LiveData receives null when a
     * response is null.
     */
    fun phoneLoginCode(phone: String): LiveData<PayloadExpireTimeBean?> = liveData {
        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["reason"] = "LOGIN"

        val result = dataSource.phoneLoginCode(map)
        result.collectLatest { response ->
            emit(response?.data)
        }
    }

    fun phoneLogin(
        activity: FragmentActivity,
        phone: String,
        code: String,
        block: (String?) -> Unit
    ) {
        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["userLoginType"] = "PHONE_CODE"
        map["code"] = code

        // Both lambdas passed to launchIo hide the indicator again.
        activity.showLoading()

        viewModelScope.launchIo({
            activity.hideLoading()
            block(it.message)
        }, {
            val result = dataSource.phoneLogin(map)
            result.collectLatest {
                activity.hideLoading()

                viewModelScope.launchMain {
                    if (it?.isSuccess() == true) {
                        val payload = it.data

                        if (payload != null) {
                            // A successful response without a user is reported through the
                            // payload's msg rather than as a login.
                            if (payload.user != null) {
                                // Steps run in a fixed order: store the user, run the init, post
                                // the event, and only then call block(null).
                                payload.user?.let { userBean ->
                                    UserManager.login(userBean, "phone_code")

                                    InitDataManager.init()

                                    notificationLoginIn(userBean)

                                    block(null)
                                }
                            } else {
                                block(payload.msg)
                            }
                        }
                    } else {
                        block(it?.message)
                    }
                }
            }

        })
    }

    /**
     * Observers of the login_success_event key receive the logged-in user.
     */
    private fun notificationLoginIn(userInfo: UserInfoData) {
        LiveEventBus.get<UserInfoData>("login_success_event").post(userInfo)
    }
}
