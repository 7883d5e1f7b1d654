/*
 * On a failed email login, hides the loading indicator, shows a toast, then passes the raw error
 * message to block.
 */
package com.nortavan.android.user.account.repository

import androidx.fragment.app.FragmentActivity
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.showToast

class EmailLoginErrorHandler(
    private val activity: FragmentActivity,
    private val block: (String?) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        hideLoading(activity)
        // A null message shows as "null" in the toast text.
        showToast(activity, "login fail" + it.message)
        block.invoke(it.message)
    }
}
