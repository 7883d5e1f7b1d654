/*
 * Runs the account-related network calls for a FragmentActivity. Each public method builds a
 * string map of request fields, shows the activity's loading indicator, then calls launchIo with
 * viewModelScope to collect the matching DataSource flow. Passwords go into the map only as md5
 * hashes. Each launch gets its own per-call error handler, and every emitted value is passed to a
 * response handler or function that receives the activity, the coroutine scope and the caller's
 * callbacks. notificationLoginIn separately announces a login to other components through
 * EventBus.
 */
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

    /**
     * Created on first use and then reused, so every request made by this ViewModel goes through
     * the same DataSource instance.
     */
    private val dataSource: DataSource by lazy {
        DataSource()
    }

    fun facebookLogin(activity: FragmentActivity, accessToken: String, userId: String) {
        val map: HashMap<String, String> = hashMapOf()
        map.put("userId", userId)
        map.put("accessToken", accessToken)
        activity.showLoading()
        launchIo(viewModelScope, FacebookLoginErrorHandler(activity)) {
            // collectLatest cancels the handling of an earlier value if the flow emits again
            // before that handling finishes. Passing this gives the response function the running
            // coroutine scope.
            dataSource.facebookLogin(map).collectLatest { facebookLoginResponse(it, activity, this) }
        }
    }

    fun googleLogin(activity: FragmentActivity, idToken: String) {
        val map: HashMap<String, String> = hashMapOf()
        map.put("idToken", idToken)
        activity.showLoading()
        launchIo(viewModelScope, GoogleLoginErrorHandler(activity)) {
            dataSource.googleLogin(map).collectLatest { googleLoginResponse(it, activity, this) }
        }
    }

    fun checkEmail(activity: FragmentActivity, email: String, onFail: (message: String) -> Unit, onSuccess: (data: IsExist) -> Unit) {
        activity.showLoading()
        launchIo(viewModelScope, CheckEmailErrorHandler(activity, onFail)) {
            // The handler object itself is the flow collector, so each emitted value goes straight
            // to it along with the activity, scope and both callbacks.
            dataSource.checkEmail(email).collectLatest(CheckEmailResponseHandler(activity, this, onSuccess, onFail))
        }
    }

    fun emailRegister(activity: FragmentActivity, email: String, password: String, block: (message: String) -> Unit) {
        val map: HashMap<String, String> = hashMapOf()
        map.put("email", email)
        // Only the md5 of the password leaves the device. emailLogin and resetPwd hash the same
        // way, so the same password always produces the same value for the server.
        map.put("password", password.md5())
        activity.showLoading()
        launchIo(viewModelScope, EmailRegisterErrorHandler(activity, block)) {
            dataSource.emailSign(map).collectLatest { emailRegisterResponse(it, activity, this, block) }
        }
    }

    fun emailLogin(activity: FragmentActivity, email: String, password: String, block: (message: String?) -> Unit) {
        val map: HashMap<String, String> = hashMapOf()
        map.put("email", email)
        map.put("password", password.md5())
        activity.showLoading()
        launchIo(viewModelScope, EmailLoginErrorHandler(activity, block)) {
            dataSource.emailLogin(map).collectLatest(EmailLoginResponseHandler(activity, this, block))
        }
    }

    fun sendCode(activity: FragmentActivity, email: String, onFail: (message: String) -> Unit, onSuccess: (passToken: String) -> Unit) {
        val map: HashMap<String, String> = hashMapOf()
        map.put("email", email)
        activity.showLoading()
        launchIo(viewModelScope, SendCodeErrorHandler(activity, onFail)) {
            dataSource.sendCode(map).collectLatest {
                // A null emission is treated like a failure: it is sent to a fresh
                // SendCodeErrorHandler with a new Exception. Only non-null values reach
                // SendCodeHandler.handle.
                if (it == null) SendCodeErrorHandler(activity, onFail)(Exception("")) else SendCodeHandler(activity, this, onSuccess, onFail).handle(it)
            }
        }
    }


    fun checkCode(
        activity: FragmentActivity,
        email: String,
        code: String,
        onFail: (message: String) -> Unit,
        onSuccess: (passToken: String?) -> Unit
    ) {
        val map: HashMap<String, String> = hashMapOf()
        map.put("email", email)
        map.put("code", code)
        activity.showLoading()
        launchIo(viewModelScope, CheckCodeErrorHandler(activity, onFail)) {
            dataSource.checkCode(map).collectLatest(CheckCodeResponseHandler(activity, this, onSuccess, onFail))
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
        // passToken is sent unchanged, next to the hashed new password.
        map.put("passToken", passToken)
        activity.showLoading()
        launchIo(viewModelScope, ResetPwdErrorHandler(activity, onFail)) {
            dataSource.resetPwd(map).collectLatest { resetPwdResponse(it, activity, this, onSuccess, onFail) }
        }
    }

    /**
     * 发送事件通知登录
     */
    fun notificationLoginIn() {
        // Each call posts a new LogInEvent on the default EventBus, where it reaches only the
        // subscribers registered on that bus.
        EventBus.getDefault().post(LogInEvent())
    }
}
