/*
 * Sends a reply's message to onSuccess on success and to onFail otherwise; unlike resetPwdResponse
 * it neither hides loading nor launches a coroutine.
 */
package com.nortavan.android.user.account.repository

import com.nortavan.android.base.net.entity.ApiResponse

fun sendCodeResult(response: ApiResponse<Any>?, onSuccess: (String) -> Unit
                   , onFail: (String) -> Unit) {

    val msg = response?.message ?: ""
    if (response != null && response.isSuccess) {
        onSuccess(msg)
    } else {
        onFail(msg)
    }
}
