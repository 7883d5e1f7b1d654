package com.nortavan.android.common.util

/**
 *Description:    角色信息标签
 */
object RoleLabelType {
    /**
     * These are plain String constants, so any other label string still type-checks.
     */
    const val CAREER = "CAREER"
    const val PERSONALITY = "PERSONALITY"
}
