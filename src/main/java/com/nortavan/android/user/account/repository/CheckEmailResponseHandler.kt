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
    private val onSuccess: (checkEmailResult: IsExist) -> Unit
) : suspend (ApiResponse<IsExist>?) -> Unit {

    override suspend fun invoke(response: ApiResponse<IsExist>?) {
        hideLoading(activity)
        model.viewModelScope.launchMain {
            // Only success is reported: a failed or null response just hides loading.
            if (response?.isSuccess == true) {
                // A successful response must carry data, or this throws.
                onSuccess.invoke(response.data!!)
            }
        }
    }
}
