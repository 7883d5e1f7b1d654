/*
 * Lists the login method keys as string constants in a runtime-retained annotation, with NONE
 * meaning no login method.
 */
package com.nortavan.android.data.user

/**
 * LoginType.kt
 * 登录方式
 */

@Retention(AnnotationRetention.RUNTIME)
annotation class LoginType {
    companion object {
        const val PHONE_CODE = "phone_code"
        const val EMAIL = "email"
        const val FACEBOOK = "facebook"
        const val GOOGLE = "google"
        const val QQ = "qq"
        const val WX = "wx"
        const val NONE = "none"
    }
}
