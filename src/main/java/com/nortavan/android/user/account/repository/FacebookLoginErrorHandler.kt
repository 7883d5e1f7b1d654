/*
 * Hides the loading indicator and toasts the throwable's message; a null message is shown as the
 * text "null" because toString() is called on it.
 */
package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.showToast

class FacebookLoginErrorHandler(private val activity: FragmentActivity): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        hideLoading(activity)
        showToast(activity, it.message.toString())
    }
}
