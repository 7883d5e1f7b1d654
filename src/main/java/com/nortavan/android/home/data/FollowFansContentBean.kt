package com.nortavan.android.home.data

/**
 * 关注/粉丝分页数据
 * [content]关注/粉丝用户列表
 * [hasNextPage]是否还有下一页
 * [lastId]分页锚点ID
 * [lastType]分页锚点类型
 * [total]总数
 */
data class FollowFansContentBean(
    var content: MutableList<FollowFansBean>? = null,
    var hasNextPage: Boolean? = null,
    var lastId: String? = null,
    var lastType: String? = null,
    var total: Long? = null,
)
