/*
 * Turns a rating response into LiveData output: success emits its data, anything else shows a
 * toast.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast

class PostRateResponseBlock(private val scope: LiveDataScope<Any?>) {

    suspend operator fun invoke(it: ApiResponse<Any>?) {
        if (it != null && it.isSuccess) {
            scope.emit(it.data)
        } else {
            // A null response also lands here, so the toast then reads "null.".
            CillApplication.instance.showToast("${it?.message}.")
        }
    }
}
