package com.nortavan.android.home.ui

import com.nortavan.android.home.adapter.CommentAdapter
import com.nortavan.android.home.data.CommentBean

/**
 * 加载下一页子评论返回结果
 */
class ChildCommentPageCallback(
    private val commentBean: CommentBean,
    private val activity: RatingDetailActivity,
    private val position: Int
) : Function1<List<CommentBean>?, Unit> {
    override fun invoke(p1: List<CommentBean>?) {
        // A non-empty page moves the page flag forward and appends the children. A null or empty
        // page leaves it as it is.
        if (!p1.isNullOrEmpty()) {
            commentBean.ensurePageFlag().nextPage()
            (activity.mAdapterProxy.contentAdapter as CommentAdapter).let {
                // Children go onto the item at position, but the page flag lives on commentBean,
                // so both must be the same comment.
                val newBean = it.items[position]
                newBean.ensureChildList().addAll(p1)
                it.set(position, newBean)
            }
        }
    }

}
