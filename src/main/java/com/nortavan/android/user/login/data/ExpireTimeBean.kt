/*
 * Gson-mapped holder for a nullable expiry time string, kept by @Keep.
 */
package com.nortavan.android.user.login.data

import androidx.annotation.Keep

@Keep
class ExpireTimeBean {
    var expireTime:String?= null
}
