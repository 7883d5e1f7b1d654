/*
 * Carries the checkEmail result as an integer flag, zero by default.
 */
package com.nortavan.android.user.account.data

class IsExist {
    var isExist = 0
}
