/*
 * Describes one theater entry tied to a character, with most fields nullable.
 */
package com.nortavan.android.chat.data

import com.nortavan.android.data.user.UserInfoData

data class ChatTheaterEntity(
    val id: String,
    val title: String?,
    val virtualCharacterId: String?,
    val background: String?,
    val userRoleName: String?,
    val userRelation: String?,
    val status: Int?,
    val createUser: UserInfoData?,
    val chatCount: Int?,
    val createDt: String?,
    val bgImg: String?,
    var isCurrent: Boolean? = false
) {
    /**
     * Joins the role name and the title with a pipe; a null field prints as the text null, e.g.
     * "null | Rain".
     */
    fun getDisplayRoleName(): String {
        return "$userRoleName | $title"
    }
}
