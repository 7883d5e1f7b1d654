/*
 * Holds one user in a follow or fans list.
 */
package com.nortavan.android.home.data

/**
 * 关注/粉丝用户
 * [sourceId]用户id     如果为空 则为加载更多
 * [sourceType]类型
 * [nickName]用户名
 * [avatar]头像
 * [intro]简介
 * [followStatus]关注状态
 */
data class FollowFansBean(
    var sourceId: String? = null,
    var sourceType: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    var intro: String? = null,
    var followStatus: String? = null,
) {
    /**
     * Returns 1 when sourceId is null or empty, marking a load-more row, and 0 otherwise.
     */
    fun getItemType(): Int {
        var type = 0
        if (sourceId.isNullOrEmpty()) {
            type = 1
        }
        return type
    }

}
