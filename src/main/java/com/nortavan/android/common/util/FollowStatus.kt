package com.nortavan.android.common.util

/**
 * String values naming the four follow relationships between two users.
 */
object FollowStatus {
    const val NOT_FOLLOWING = "NOT_FOLLOWING" //未关注
    const val FOLLOWED = "FOLLOWED" //已关注
    const val FOLLOW_EACH_OTHER = "FOLLOW_EACH_OTHER" //相互关注
    const val FOLLOWED_ME = "FOLLOWED_ME"  //粉
}
