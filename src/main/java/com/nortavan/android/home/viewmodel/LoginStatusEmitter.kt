/*
 * Unwraps login-status responses. Only a successful one reaches the LiveData, and only as its data
 * payload. A failure shows a toast with the response message and emits nothing.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.home.data.LoginStatusBean

internal class LoginStatusEmitter(
        private val scope: LiveDataScope<LoginStatusBean?>
) : suspend (ApiResponse<LoginStatusBean>?) -> Unit {

    override suspend fun invoke(top: ApiResponse<LoginStatusBean>?) {
        // A success whose data is null still emits null.
        if(null != top && top.isSuccess) {
            scope.emit(top.data)
        } else {
            // a missing response is reported as "null."
            CillApplication.instance.showToast("${top?.message}.")
        }
    }

}
