/*
 * Int codes, 0 through 2, that tell apart the kinds of user entries.
 */
package com.nortavan.android.common.util

object UserPostType {
    const val USER_TYPE_POST = 0      // 发帖
    const val USER_TYPE_RATING = 1    // 打分
    const val USER_TYPE_COLLECTION = 2// 收藏
}
