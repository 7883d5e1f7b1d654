/*
 * Turns an ApiResponse into one of two callbacks. It hides the activity's loading indicator first,
 * then, launched in the AccountViewModel's scope, calls onSuccess with the data as text or onFail
 * with the whole response as text.
 */
package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.extensions.launchMain

internal class SendCodeHandler(
    private val activity: FragmentActivity,
    private val model: AccountViewModel,
    private val onSuccess: (count: String) -> Unit,
    private val onFail: (message: String) -> Unit,
) {
    fun handle(response: ApiResponse<Any?>) {
        activity.hideLoading()
        // Report the result on the main thread
        model.viewModelScope.launchMain {
            if (response.isSuccess()) {
                // Null data gives onSuccess an empty string.
                onSuccess(response.data?.toString().orEmpty())
            } else {
                onFail(response.toString())
            }
        }
    }
}
