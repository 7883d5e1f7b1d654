/*
 * Calls showPostComment with the rating's subjectId plus the stored parent id, reply id and
 * nickname. Nothing happens if ratingBean or subjectId is null.
 */
package com.nortavan.android.home.ui

/**
 * 展示回复弹窗
 */
class PostReplyAction(
    private val activity: RatingDetailActivity,
    private val parentCommentId: String?,
    private val replyId: String?,
    private val nickName: String?
) : Function0<Unit> {
    override fun invoke() {
        activity.ratingBean?.subjectId?.let {
            activity.showPostComment(it, parentCommentId, replyId, nickName)
        }
    }
}
