/*
 * Wraps a RoleDetailBean in a nullable payLoad field.
 */
package com.nortavan.android.chat.data

class RoleDetailPayloadBean {
    var payLoad: RoleDetailBean? = null
}
