/*
 * Hides the loading indicator, toasts the throwable's message (the text "null" when it has none)
 * and writes a verbose log line.
 */
package com.nortavan.android.user.account.repository

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.showToast

class GoogleLoginErrorHandler(private val activity: FragmentActivity): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        hideLoading(activity)
        showToast(activity, it.message.toString())
        Log.v("jdoe","失败")
    }
}
