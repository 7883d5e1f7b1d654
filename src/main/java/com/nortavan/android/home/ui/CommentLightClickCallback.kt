/*
 * Passes the comment id and light value, possibly null, straight to the activity's commentLight.
 */
package com.nortavan.android.home.ui

/**
 * 添加/移除点亮
 */
class CommentLightClickCallback(
    private val activity: RatingDetailActivity
) : Function2<String?, Int?, Unit> {

    override fun invoke(p1: String?, p2: Int?) {
        activity.commentLight(p1, p2)
    }

}
