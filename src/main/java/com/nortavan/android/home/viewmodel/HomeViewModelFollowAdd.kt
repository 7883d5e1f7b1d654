/*
 * Sends a follow request with the target user, role and status through the view model's data
 * source, emitting only the response data on success.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LiveDataScope<String?>.loadFollowAdd(
    model: HomeViewModel,
    followUserId: String,
    followUserRole: String,
    status: Int
) {
    val map = HashMap<String, Any>()
    map["followUserId"] = followUserId
    map["followUserRole"] = followUserRole
    map["status"] = status
    model.dataSource.followAdd(map).collectLatest {
        if (it?.isSuccess == true) {
            emit(it.data)
        } else {
            // Failures emit nothing and only show the message as a toast.
            CillApplication.instance.showToast("${it?.message}.")
        }
    }
}
