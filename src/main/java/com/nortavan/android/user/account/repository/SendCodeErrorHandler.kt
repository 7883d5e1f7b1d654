/*
 * Hides the loading indicator and forwards the throwable's message to onFail, using an empty
 * string when the throwable carries no message.
 */
package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import com.nortavan.android.common.ext.hideLoading

class SendCodeErrorHandler(private val activity: FragmentActivity
                           , private val onFail: (String) -> Unit)
    : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        hideLoading(activity)
        onFail(it.message.orEmpty())
    }
}
