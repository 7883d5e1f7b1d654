/*
 * Returns UserManager.checkAndLogin()'s result as a Boolean login check.
 */
package com.nortavan.android.home.ui

import com.nortavan.android.manager.UserManager

/**
 * 校验是否登录
 */
object CheckLoginAction : Function0<Boolean> {
    override fun invoke(): Boolean {
        return UserManager.checkAndLogin()
    }
}
