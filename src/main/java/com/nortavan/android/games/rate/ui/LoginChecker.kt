package com.nortavan.android.games.rate.ui

import com.nortavan.android.manager.UserManager

/** Return the result of the user manager's login check. */
private object LoginChecker : () -> Boolean {
    /**
     * The login check's result is passed back as is.
     */
    override fun invoke() = UserManager.checkAndLogin()
}
