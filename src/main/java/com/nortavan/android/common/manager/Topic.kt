/*
 * Names two message topics: TOPIC_MSG rebuilds a per-user chat topic from the current token on
 * each value() call, and TOPIC_SEND is fixed.
 */
package com.nortavan.android.common.manager

import com.nortavan.android.manager.UserManager

enum class Topic {
    TOPIC_MSG {
        override fun value(): String {
            return "user/chat/" + UserManager.getToken()
        }
    },// 用户聊天内容订阅
    TOPIC_SEND {
        override fun value(): String {
            return "testtopic/1"
        }
    };

    abstract fun  value(): String
}
