/*
 * Holds a list of RoleBean entries, which is empty by default.
 */
package com.nortavan.android.chat.data

class PayLoadListRoleBean {
    var content: List<RoleBean> = ArrayList()
}
