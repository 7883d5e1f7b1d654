/*
 * Passes UserManager.checkAndLogin()'s result to yes. Its block treats the first argument as the
 * reply id and runs a new PostReplyAction with the parent id and nickname.
 */
package com.nortavan.android.home.ui

import com.nortavan.android.common.ext.yes
import com.nortavan.android.manager.UserManager

/**
 * 准备添加评论
 */
class ReplyClickCallback(
    private val activity: RatingDetailActivity
) : Function3<String?, String?, String?, Unit> {

    override fun invoke(p1: String?, parentCommentId: String?, nickName: String?) {
        UserManager.checkAndLogin().yes {
            val replyId: String? = p1
            PostReplyAction(activity, parentCommentId, replyId, nickName).invoke()
        }
    }

}
