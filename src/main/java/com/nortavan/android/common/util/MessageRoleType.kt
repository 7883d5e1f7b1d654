/*
 * String constants for who a message comes from: the official assistant, an official role, ratings
 * and comments, likes, or a user.
 */
package com.nortavan.android.common.util

object MessageRoleType {
    const val OFFICIAL_ASSISTANT = "OFFICIAL_ASSISTANT"
    const val OFFICIAL_ROLE = "OFFICIAL_ROLE"
    const val RATE_AND_COMMENTS = "RATE_AND_COMMENTS"
    const val LIKES = "LIKES"
    const val USER = "USER"
}
