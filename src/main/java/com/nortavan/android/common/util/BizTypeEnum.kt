package com.nortavan.android.common.util

/**
 * These values equal the SUBJECT_TYPE_* strings in Constants, so the two sets must change
 * together.
 */
object BizTypeEnum {
    const val LIBRARY = "LIBRARY" // 展会圈子  topic
    const val PK = "PK" // pk
    const val RANK = "RANK" // 排行榜
    const val SUBJECT = "SUBJECT" // 评分榜
    const val UN_KNOW = "UN_KNOW" // 直接发言
    const val LIBRARY_REVIEW = "LIBRARY_REVIEW" // 展会圈子  topic answer

}
