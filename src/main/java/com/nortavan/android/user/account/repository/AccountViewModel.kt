package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nortavan.android.common.eventbus.LogInEvent
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.extensions.launchIo
import com.nortavan.android.common.ext.md5
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.user.account.data.IsExist
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus

/**
 * Account View Model
 */
class AccountViewModel : ViewModel() {

    private val dataSource: DataSource by lazy {
        DataSource()
    }

    fun facebookLogin(activity: FragmentActivity, accessToken: String, userId: String) {
        val map: HashMap<String, String> = hashMapOf()
        map.put("userId", userId)
        map.put("accessToken", accessToken)
        activity.showLoading()
        launchIo(viewModelScope, { activity.hideLoading() }) {
            dataSource.facebookLogin(map).collectLatest {
                activity.hideLoading()
                notificationLoginIn()
            }
        }
    }

    fun googleLogin(activity: FragmentActivity, idToken: String) {
        val map: HashMap<String, String> = hashMapOf()
        map.put("idToken", idToken)
        activity.showLoading()
        launchIo(viewModelScope, { activity.hideLoading() }) {
            dataSource.googleLogin(map).collectLatest {
                activity.hideLoading()
                notificationLoginIn()
            }
        }
    }

    fun checkEmail(activity: FragmentActivity, email: String, onFail: (message: String) -> Unit, onSuccess: (data: IsExist) -> Unit) {
        activity.showLoading()
        launchIo(viewModelScope, {
            activity.hideLoading()
            onFail(it.message.orEmpty())
        }) {
            dataSource.checkEmail(email).collectLatest {
                activity.hideLoading()
                val data = it?.data
                if (it?.isSuccess == true && data != null) onSuccess(data) else onFail(it?.message.orEmpty())
            }
        }
    }

    fun emailRegister(activity: FragmentActivity, email: String, password: String, block: (message: String) -> Unit) {
        val map: HashMap<String, String> = hashMapOf()
        map.put("email", email)
        map.put("password", password.md5())
        activity.showLoading()
        launchIo(viewModelScope, {
            activity.hideLoading()
            block(it.message.orEmpty())
        }) {
            dataSource.emailSign(map).collectLatest {
                activity.hideLoading()
                notificationLoginIn()
                block("")
            }
        }
    }

    fun emailLogin(activity: FragmentActivity, email: String, password: String, block: (message: String) -> Unit) {
        val map: HashMap<String, String> = hashMapOf()
        map.put("email", email)
        map.put("password", password.md5())
        activity.showLoading()
        launchIo(viewModelScope, {
            activity.hideLoading()
            block(it.message.orEmpty())
        }) {
            dataSource.emailLogin(map).collectLatest { response ->
                activity.hideLoading()
                notificationLoginIn()
                block("")
            }
        }
    }

    fun sendCode(activity: FragmentActivity, email: String, onFail: (message: String) -> Unit, onSuccess: (passToken: String) -> Unit) {
        val map: HashMap<String, String> = hashMapOf()
        map.put("email", email)
        activity.showLoading()
        launchIo(viewModelScope, {
            activity.hideLoading()
            onFail(it.message.orEmpty())
        }) {
            dataSource.sendCode(map).collectLatest {
                activity.hideLoading()
                if (it == null) onFail("") else onSuccess(it.toString())
            }
        }
    }


    fun checkCode(
        activity: FragmentActivity,
        email: String,
        code: String,
        onFail: (message: String) -> Unit,
        onSuccess: (passToken: String) -> Unit
    ) {
        val map: HashMap<String, String> = hashMapOf()
        map.put("email", email)
        map.put("code", code)
        activity.showLoading()
        launchIo(viewModelScope, {
            activity.hideLoading()
            onFail(it.message.orEmpty())
        }) {
            dataSource.checkCode(map).collectLatest {
                activity.hideLoading()
                if (it == null) onFail("") else onSuccess(it.toString())
            }
        }
    }

    fun resetPwd(
        activity: FragmentActivity,
        email: String,
        pwd: String,
        passToken: String,
        onFail: (message: String) -> Unit,
        onSuccess: (message: String) -> Unit
    ) {
        val map: HashMap<String, String> = hashMapOf()
        map.put("email", email)
        map.put("password", pwd.md5())
        map.put("passToken", passToken)
        activity.showLoading()
        launchIo(viewModelScope, {
            activity.hideLoading()
            onFail(it.message.orEmpty())
        }) {
            dataSource.resetPwd(map).collectLatest {
                activity.hideLoading()
                if (it == null) onFail("") else onSuccess(it.toString())
            }
        }
    }

    /**
     * 发送事件通知登录
     */
    fun notificationLoginIn() {
        EventBus.getDefault().post(LogInEvent())
    }
}
