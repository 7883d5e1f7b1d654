/*
 * Handles the response to a code check. It hides the loading indicator first, then reports the
 * outcome inside a coroutine launched on the view model's scope. Only a response whose isSuccess
 * is true counts as success, and its pass token, which may be null, goes to onSuccess. Every other
 * case, including a null response, calls onFail with a fixed text.
 */
package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.user.account.data.PassToken

class CheckCodeResponseHandler(
    private val activity: FragmentActivity,
    private val model: AccountViewModel,
    private val onSuccess: (passToken: String?) -> Unit,
    private val onFail: (msg: String) -> Unit
) : suspend (ApiResponse<PassToken?>?) -> Unit {

    override suspend fun invoke(response: ApiResponse<PassToken?>?) {
        hideLoading(activity)
        model.viewModelScope.launchMain {
            if (response?.isSuccess == true) {
                onSuccess.invoke(response.data?.passToken)
            } else {
                onFail.invoke("on fail")
            }
        }
    }
}
