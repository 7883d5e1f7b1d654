/*
 * Process-wide holder of the signed-in user, stored in MMKV and mirrored in a LiveData for
 * observers. init must run first to load the saved user; until then, hasLogin and the getters
 * report no user. Writes reach MMKV immediately but reach the LiveData through postValue, so its
 * value can lag briefly after update or clear.
 */
package com.nortavan.android.manager

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.didi.drouter.api.DRouter
import com.nortavan.android.data.user.LoginType
import com.nortavan.android.data.user.UserInfoData
import com.tencent.mmkv.MMKV

object UserManager {

    const val KEY = "USER"
    const val KEY_LOGIN_TYPE = "key_login_type"

    private val mmkv = MMKV.mmkvWithID(KEY)

    val userInfoDataLiveData = MutableLiveData<UserInfoData?>()
    val hasLogin: LiveData<Boolean> = userInfoDataLiveData.map {
        return@map it != null
    }

    @LoginType
    var loginType = mmkv.decodeString(KEY_LOGIN_TYPE, "none")
        set(value) {
            field = value
            mmkv.encode(KEY_LOGIN_TYPE, value)
        }

    fun init() {
        userInfoDataLiveData.observeForever {
            Log.d("UserManager", "observeForever:$it")
        }
        // Yields null when nothing was saved, which leaves the user signed out.
        val userInfoData = mmkv.decodeParcelable(KEY, UserInfoData::class.java)
        Log.d("UserManager", "initData:$userInfoData")
        // Assigned with value rather than postValue, so hasLogin reflects it immediately and the
        // call must be made on the main thread.
        userInfoDataLiveData.value = userInfoData
    }

    fun login(infoData: UserInfoData, @LoginType type: String) {
        update(infoData)
        loginType = type
    }

    fun update(infoData: UserInfoData) {
        mmkv.encode(KEY, infoData)
        userInfoDataLiveData.postValue(infoData)
    }

    fun update(block: UserInfoData.(UserInfoData) -> Unit) {
        if (hasLogin()) {
            val data = userInfoDataLiveData.value!!
            // The block edits the current object in place; that object is then saved and posted
            // again so that both storage and observers see the change.
            data.block(data)

            mmkv.encode(KEY, data)
            userInfoDataLiveData.postValue(data)
        }
    }

    fun clear() {
        mmkv.remove(KEY)
        mmkv.remove(KEY_LOGIN_TYPE)
        userInfoDataLiveData.postValue(null)
    }

    fun hasLogin(): Boolean {
        return userInfoDataLiveData.value != null
    }

    fun checkAndLogin(): Boolean {
        // Opens the SMS login route and returns false, so callers can stop their action.
        if (!hasLogin()) {
            DRouter.build("router_login_sms_activity")
                .start()
            return false
        }
        return true
    }

    fun loginByEmail(): Boolean {
        return hasLogin() && loginType == "phone_code"
    }

    fun loginByThirdPart(): Boolean {
        // Counts any signed-in login type other than "phone_code".
        return hasLogin() && !loginByEmail()
    }

    /**
     * Each getter reads the current LiveData value, so it returns null when signed out or before
     * init.
     */
    fun getUid() = userInfoDataLiveData.value?.uid

    fun getUserId() = userInfoDataLiveData.value?.userId

    fun getToken() = userInfoDataLiveData.value?.token

    fun getNickName() = userInfoDataLiveData.value?.nickname

    fun getUserAvatar() = userInfoDataLiveData.value?.avatar

    fun getUserBgImg() = userInfoDataLiveData.value?.bgImg

    fun getUserBirthday() = userInfoDataLiveData.value?.birthday

    fun getUserGender() = userInfoDataLiveData.value?.gender

    fun getUserIntro() = userInfoDataLiveData.value?.intro

    // The same values as properties, the form most callers read them in.

    val uid: String?
        @JvmName("uidValue") get() = getUid()

    val nickName: String?
        @JvmName("nickNameValue") get() = getNickName()

    val userAvatar: String?
        @JvmName("userAvatarValue") get() = getUserAvatar()
}
