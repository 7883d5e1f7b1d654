/*
 * Holds a user's certification and new-user flags plus id, nickname, avatar and token.
 */
package com.nortavan.android.user.account.data

class UserEntity {
    /**
     * 1-实名认证  0-未实名认证
     */
    var cert: Int = 0
    /*
    0：老用户
    1：新用户
     */
    var isNewUser = 0
    var uid: Int = 0
    var nickname: String = ""
    var avatar: String = ""
    var token: String = ""
}
