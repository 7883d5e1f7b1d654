package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.data.user.UserInfoData

fun emailRegisterResponse(response: ApiResponse<UserInfoData>?, activity: FragmentActivity, model: AccountViewModel
                          , block: (String) -> Unit) {
    // Loading is dismissed first, whatever the response; the result is then handled in the view
    // model's main scope.
    hideLoading(activity)
    model.viewModelScope.launchMain {
        emailRegisterResult(response, activity, model, block)
    }
}
