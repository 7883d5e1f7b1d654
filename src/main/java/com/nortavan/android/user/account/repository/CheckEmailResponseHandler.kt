/*
 * Handles the result of an email-existence check. The loading indicator is hidden first, and then
 * a coroutine on the view model's scope picks the callback. Only a response whose isSuccess is
 * true reaches onSuccess, with its data as an IsExist. Every other response goes to onFail with
 * its message text.
 */
package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.user.account.data.IsExist

class CheckEmailResponseHandler(
    private val activity: FragmentActivity,
    private val model: AccountViewModel,
    private val onSuccess: (checkEmailResult: IsExist) -> Unit,
    private val onFail: (message: String) -> Unit
) : suspend (ApiResponse<IsExist>?) -> Unit {

    override suspend fun invoke(response: ApiResponse<IsExist>?) {
        hideLoading(activity)
        model.viewModelScope.launchMain {
            if (response?.isSuccess == true) {
                // A successful response must carry data here, because the !! assertion throws
                // otherwise.
                onSuccess.invoke(response.data!!)
            } else {
                // A null response (the request failed) passes the text "null", as
                // CheckEmailErrorHandler does for a null message.
                onFail.invoke(response?.message.toString())
            }
        }
    }
}
