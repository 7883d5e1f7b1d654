/*
 * Hides the loading indicator when an email check throws, then hands the error's message, turned
 * to text, to onFail.
 */
package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import com.nortavan.android.common.ext.hideLoading

class CheckEmailErrorHandler(
    private val activity: FragmentActivity,
    private val onFail: (msg: String) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        hideLoading(activity)
        onFail(it.message.toString())
    }
}
