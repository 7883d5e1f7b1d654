/*
 * Wraps an ExpireTimeBean under payLoad, the response data of phoneLoginCode.
 */
package com.nortavan.android.user.login.data

import androidx.annotation.Keep

@Keep
class PayloadExpireTimeBean{
    var payLoad:ExpireTimeBean?=null
}
