/*
 * Login result with success flag, message, user data and token; isSuccess starts as true.
 */
package com.nortavan.android.user.login.data

import androidx.annotation.Keep
import com.nortavan.android.data.user.UserInfoData

@Keep
class TokenUserBean {
    var isSuccess:Boolean?= true
    var msg:String?= null
    var user:UserInfoData?= null
    var token:String?= null
}
