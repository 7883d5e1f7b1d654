/*
 * Routes the signed-in user's account actions (profile edit, password reset, logout, account
 * closing, nickname and password checks) to UserApi. Most actions show a loading indicator, run
 * the request through launchIo on viewModelScope, and then switch to the main thread to hide the
 * indicator, show the server message and apply local effects. The launchIo error handler covers
 * thrown failures. An avatar edit suspends until the image upload resolves before editAccount is
 * called. Local user state lives in UserManager and changes only after a successful edit, logout
 * or account closing.
 */
package com.nortavan.android.user

import android.app.Application
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.extensions.launchIo
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.common.ext.md5
import com.nortavan.android.common.ext.no
import com.nortavan.android.common.ext.showDebugToast
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.ext.yes
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.manager.UserManager
import com.nortavan.android.message.util.NotificationQueryWork
import com.nortavan.android.user.userCenter.net.UserApi
import com.welrozo.moscow.Moscow
import com.welrozo.moscow.interf.IUploadListener
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CompletableDeferred
import java.io.File

class UserViewModel(application: Application = CillApplication.instance) :
    AndroidViewModel(application) {

    /**
     * This is the same LiveData object UserManager holds, so the email defaults below read
     * UserManager's current user.
     */
    val userInfoDataLiveData: MutableLiveData<UserInfoData?> = UserManager.userInfoDataLiveData

    fun submitAccountEdit(
        activity: FragmentActivity,
        changeNickname: String? = null,
        changeAvatar: String? = null, // 头像路径
        changeBirth: String? = null,
        onSuccess: () -> Unit = {}
    ) {
        activity.showLoading()
        // This error handler also catches the error() thrown for a failed avatar upload, so one
        // toast covers both upload and request failures.
        launchIo(viewModelScope, {
            activity.hideLoading()
            activity.showDebugToast("保存失败")
        }) {
            var avatar: String? = changeAvatar
            // 更改头像，先要上传更改后的头像
            if (null != changeAvatar) {
                // A failed or empty upload ends the edit here, so editAccount never receives
                // the local file path as the avatar.
                avatar = uploadAvatar(changeAvatar).takeIf { it.isNotEmpty() }
                    ?: error("Avatar upload failed")
            }
            // Unchanged fields go as null. For example, a nickname-only edit calls
            // editAccount(nickname, null, null).
            val response = UserApi.editAccount(changeNickname, changeBirth, avatar)
            // Unlike the other actions, the UI step runs in the activity's lifecycleScope, which
            // is cancelled once that activity is destroyed.
            activity.lifecycleScope.launchMain {
                activity.hideLoading()
                activity.showToast(response.message + ".")
                if (response.isSuccess) {
                    onSuccess()
                    // Only the non-null fields are written, and the avatar stored is the uploaded
                    // address rather than the local path.
                    UserManager.update { userInfoData ->
                        changeBirth?.let { userInfoData.birthday = it }
                        avatar?.let { userInfoData.avatar = it }
                        changeNickname?.let { userInfoData.nickname = it }
                    }
                }
            }
        }
    }

    // 上传头像，返回上传后的图片地址，失败时返回空字符串
    private suspend fun uploadAvatar(localPath: String): String {
        // This turns the callback upload into a suspend call. await returns only when onSuccess or
        // onFailure completes the deferred.
        val deferred = CompletableDeferred<String>()
        // Only the file name is kept under an avatar folder. For example, /sdcard/DCIM/a.jpg
        // becomes avatar/a.jpg with a "/" separator.
        val uploadPath = "avatar" + File.separator + File(localPath).name
        val uploadListener = object : IUploadListener {
            override fun onSuccess(url: String?) {
                Log.e("haha", "onSuccess: $url")
                // A null url becomes "", which submitAccountEdit treats the same as a failed
                // upload.
                deferred.complete(url ?: "")
            }

            override fun onProgress(progress: Int) {
            }

            override fun onFailure(errMsg: String) {
                Log.e("haha", "头像上传失败: $errMsg")
                deferred.complete("") // 上传失败
            }
        }
        Moscow.uploadImage(
            localPath, uploadPath,
            false, uploadListener
        )
        return deferred.await()
    }

    // 重置密码
    fun submitResetPwd(
        activity: FragmentActivity,
        email: String = userInfoDataLiveData.value?.email ?: "",
        password: String,
        passToken: String
    ) {
        activity.showLoading()
        launchIo(viewModelScope, {
            activity.hideLoading()
            // A null exception message shows as the text "null" because of toString().
            activity.showToast(it.message.toString())
        }) {
            val response = UserApi.resetPwd(email, password, passToken)
            viewModelScope.launchMain {
                activity.hideLoading()
                activity.showToast(response.message.toString())
                response.isSuccess
            }
        }
    }

    // 退出登录
    fun logout(activity: FragmentActivity) {
        activity.showLoading()
        launchIo(viewModelScope, {
            activity.hideLoading()
        }) {
            val resp = UserApi.logout()
            viewModelScope.launchMain {
                activity.hideLoading()
                activity.showToast(resp.message)
                if (resp.isSuccess) {
                    // On success the local user is cleared first, then the logout event is
                    // broadcast, the main screen opens on the user-center tab, and notification
                    // polling stops.
                    UserManager.clear()
                    LiveEventBus.get<Any>("logout_success_event").post("")
                    DRouter.build("main_activity").putExtra("tab_type", "tab_user_center").start()
                    NotificationQueryWork.cancelLooper()
                }
            }
        }
    }

    // 注销账户
    fun delAccount(activity: FragmentActivity) {
        activity.showLoading()
        launchIo(viewModelScope, {
            activity.hideLoading()
        }) {
            // This follows the same flow as logout, but calls closeAccount. A successful close
            // signs the user out locally the same way.
            val resp = UserApi.closeAccount()
            viewModelScope.launchMain {
                activity.hideLoading()
                activity.showToast(resp.message)
                if (resp.isSuccess) {
                    UserManager.clear()
                    LiveEventBus.get<Any>("logout_success_event").post("")
                    DRouter.build("main_activity").putExtra("tab_type", "tab_user_center").start()
                    NotificationQueryWork.cancelLooper()
                }
            }
        }
    }

    /**
     * 校验昵称是否已存在
     */
    fun verifyNickname(
        activity: FragmentActivity,
        nickname: String,
        onFail: (String) -> Unit,
        onSuccess: () -> Unit
    ) {
        // No loading indicator is shown here, so onFail and onSuccess are the caller's only
        // signals.
        launchIo(viewModelScope, { thr ->
            false.no {
                onFail("Unknown error.")
            }.yes {
                onFail(thr.message.toString())
            }
        }) {
            val resp = UserApi.verifyNickname(nickname)
            viewModelScope.launchMain {
                // The nickname counts as free only when the request succeeded and data maps
                // "isExist" to the string "0". A value of "1", a missing key or null data calls
                // onFail with the server message.
                if (resp.isSuccess && resp.data != null && resp.data!!["isExist"] == "0") {
                    onSuccess()
                } else {
                    onFail(resp.message)
                }
            }
        }
    }

    /**
     * 校验密码正确性
     */
    fun verifyPwd(
        activity: FragmentActivity,
        email: String = userInfoDataLiveData.value?.email ?: "",
        password: String,
        onFail: (String) -> Unit,
        onSuccess: (String?) -> Unit
    ) {
        launchIo(viewModelScope, {
            // A thrown failure reports an empty message, while a server rejection passes its own
            // message.
            onFail("")
        }) {
            // The password is sent after md5(), never as typed.
            val map = mapOf("password" to password.md5(), "email" to email)
            val resp = UserApi.verifyPwd(map)
            viewModelScope.launchMain {
                if (resp.isSuccess) {
                    // passToken is null when the response lacks it. It is the value submitResetPwd
                    // expects as passToken.
                    val passToken = resp.data?.get("passToken")
                    onSuccess(passToken)
                } else {
                    onFail(resp.message)
                }
            }
        }
    }


}
