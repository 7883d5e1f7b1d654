/*
 * Hides the loading indicator, then inside a launchMain coroutine on the view model's scope sends
 * the reply's message to onSuccess when it reports success.
 */
package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.extensions.launchMain

fun resetPwdResponse(response: ApiResponse<Any?>?, activity: FragmentActivity, model: AccountViewModel
                     , onSuccess: (String)-> Unit, onFail: (String) -> Unit) {

    hideLoading(activity)
    model.viewModelScope.launchMain {
        // The same text goes to either callback; a null reply or null message becomes an empty
        // string, so onFail also covers a null reply.
        val msg = response?.message ?: ""
        if (response != null && response.isSuccess) {
            onSuccess(msg)
        } else {
            onFail(msg)
        }
    }
}
