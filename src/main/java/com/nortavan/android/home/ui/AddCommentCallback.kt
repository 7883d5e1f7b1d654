/*
 * Puts the comment returned after posting into RatingDetailActivity's comment list. The ids passed
 * in choose the case. With no replyCommentId, it is a top-level comment added at the head of the
 * adapter. With replyCommentId and parentCommentId, it is a second-level reply nested under the
 * parent. With replyCommentId alone, it is nested under the replied comment. In every case the
 * publisher's avatar and nickname come from UserManager and userPoints from the activity's
 * ratingBean before insertion, followed by a toast.
 */
package com.nortavan.android.home.ui

import com.nortavan.android.common.ext.showToast
import com.nortavan.android.home.adapter.CommentAdapter
import com.nortavan.android.home.data.CommentBean
import com.nortavan.android.home.data.OnlyPublishBean
import com.nortavan.android.home.data.PublishUserBean
import com.nortavan.android.manager.UserManager

/**
 * 添加评论的返回值
 */
class AddCommentCallback(
    private val replyCommentId: String?,
    private val parentCommentId: String?,
    private val activity: RatingDetailActivity,
    private val replyNickName: String?
) : Function1<CommentBean?, Unit> {
    override fun invoke(p1: CommentBean?) {
        // A null result returns at once: no list change and no toast.
        val commentBean = p1 ?: return
        if (replyCommentId != null) {
            if (parentCommentId != null) {
                // 二级回复
                val publishBean = commentBean.publisher ?: PublishUserBean()
                publishBean.avatar = UserManager.userAvatar
                publishBean.nickName = UserManager.nickName
                // replyComment only carries a publisher whose nickName is replyNickName; no other
                // field of it is set here.
                val externalPublishBean = OnlyPublishBean()
                val replyPublishBean = PublishUserBean()
                replyPublishBean.nickName = replyNickName
                externalPublishBean.publisher = replyPublishBean
                commentBean.publisher = publishBean
                commentBean.replyComment = externalPublishBean
                commentBean.userPoints = activity.ratingBean?.userPoints
                val mList = (activity.mAdapterProxy.contentAdapter as CommentAdapter).items
                var findPosition = -1
                // This scans for the first item whose commentId equals parentCommentId.
                // return@forEachIndexed only skips the current element, so the loop still visits
                // the whole list; the guard just keeps the first match. For ids [a, b, b] with
                // parent b, findPosition ends as 1.
                mList.forEachIndexed { index, item ->
                    if (findPosition != -1) {
                        return@forEachIndexed
                    }
                    if (item.commentId == parentCommentId) {
                        findPosition = index
                    }
                }
                // If the parent is not among the loaded items, the reply is not shown and no toast
                // appears.
                if (findPosition != -1) {
                    val mutableBean =
                        (activity.mAdapterProxy.contentAdapter as CommentAdapter).items
                            .get(findPosition)
                    // The new reply goes to index 0 of the child list, so it is shown first. The
                    // same item is then set back at its position in the adapter.
                    mutableBean.ensureChildList().add(0, commentBean)
                    (activity.mAdapterProxy.contentAdapter as CommentAdapter).set(
                        findPosition,
                        mutableBean
                    )
                    activity.showToast("回复成功")
                }
            } else {
                // 一级回复
                val publishBean = commentBean.publisher ?: PublishUserBean()
                publishBean.avatar = UserManager.userAvatar
                publishBean.nickName = UserManager.nickName
                commentBean.publisher = publishBean
                commentBean.userPoints = activity.ratingBean?.userPoints
                val mList = (activity.mAdapterProxy.contentAdapter as CommentAdapter).items
                var findPosition = -1
                mList.forEachIndexed { index, item ->
                    if (findPosition != -1) {
                        return@forEachIndexed
                    }
                    // Here the match is on replyCommentId, so a reply to a top-level comment is
                    // nested under that comment itself.
                    if (item.commentId == replyCommentId) {
                        findPosition = index
                    }
                }
                if (findPosition != -1) {
                    val mutableBean =
                        (activity.mAdapterProxy.contentAdapter as CommentAdapter).items
                            .get(findPosition)
                    mutableBean.ensureChildList().add(0, commentBean)
                    (activity.mAdapterProxy.contentAdapter as CommentAdapter).set(
                        findPosition,
                        mutableBean
                    )
                    activity.showToast("回复成功")
                }
            }
        } else {
            // 给档期进行评论
            val publishBean = commentBean.publisher ?: PublishUserBean()
            publishBean.avatar = UserManager.userAvatar
            publishBean.nickName = UserManager.nickName
            commentBean.publisher = publishBean
            commentBean.userPoints = activity.ratingBean?.userPoints
            (activity.mAdapterProxy.contentAdapter as CommentAdapter).add(0, commentBean)
            activity.showToast("评论成功")
        }
    }

}
