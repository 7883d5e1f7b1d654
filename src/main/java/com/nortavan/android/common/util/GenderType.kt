package com.nortavan.android.common.util

/**
 * Display strings for male, female and unknown gender, in Chinese.
 */
object GenderType {
    const val MALE = "男"
    const val FEMALE = "女"
    const val SEX_UNKNOW = "未知"
}
