/*
 * Holds a nullable character detail and a nullable top-chat flag that defaults to false.
 */
package com.nortavan.android.chat.data

class ChatSettingBean {
    var virtualCharacterDetail: RoleDetailBean? = null
    var isTopChat: Boolean? = false
}
