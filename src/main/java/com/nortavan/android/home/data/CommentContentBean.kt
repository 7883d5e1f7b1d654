package com.nortavan.android.home.data

/**
 * 评论分页数据
 * [content]评论列表
 * [hasNextPage]是否还有下一页
 * [lastId]分页锚点ID
 */
data class CommentContentBean(
    var content: MutableList<CommentBean> = mutableListOf<CommentBean>(),
    var hasNextPage: Boolean? = null,
    var lastId: String? = null,
)
