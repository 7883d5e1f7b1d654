/*
 * Hides the loading indicator when email registration throws, and sends the error's message, as
 * text, to block.
 */
package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import com.nortavan.android.common.ext.hideLoading

class EmailRegisterErrorHandler(
    private val activity: FragmentActivity,
    private val block: (String) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        hideLoading(activity)
        block.invoke(it.message.toString())
    }
}
