/*
 * Flips the lighted state of the item at a fixed adapter position and writes it back with set. It
 * then sends the new isLighted value to the activity's commentLight. An item with a null commentId
 * is left unchanged, and nothing is sent.
 */
package com.nortavan.android.home.ui

import com.nortavan.android.home.adapter.CommentAdapter

/**
 * 点亮逻辑 修改本地列表中数据的状态
 */
class CommentLightToggleAction(
    private val activity: RatingDetailActivity,
    private val position: Int
) : Function0<Unit> {

    override fun invoke() {
        (activity.mAdapterProxy.contentAdapter as CommentAdapter).items.get(position)
            .let {
                it.commentId?.let { commentId ->
                    it.revertLighted()
                    (activity.mAdapterProxy.contentAdapter as CommentAdapter).set(
                        position,
                        it
                    )
                    activity.commentLight(commentId, it.isLighted)
                }
            }
    }
}
