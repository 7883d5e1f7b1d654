/*
 * Emits the data of a successful review-light response; a failed or null response shows a toast
 * instead.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast

class ReviewLightResponseBlock(private val scope: LiveDataScope<String?>) {

    suspend operator fun invoke(it: ApiResponse<String>?) {
        if (it != null && it.isSuccess) {
            scope.emit(it.data)
        } else {
            // Nothing is emitted on failure, so observers keep their last value.
            CillApplication.instance.showToast("${it?.message}.")
        }
    }
}
