/*
 * Emits the data of a successful rank-subscription response; otherwise it shows a toast of the
 * message, which reads "null." when the response itself is null.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast

class SubscribeRankResponseBlock(private val scope: LiveDataScope<String?>) {

    suspend operator fun invoke(it: ApiResponse<String>?) {
        if (it != null && it.isSuccess) {
            scope.emit(it.data)
        } else {
            CillApplication.instance.showToast("${it?.message}.")
        }
    }
}
