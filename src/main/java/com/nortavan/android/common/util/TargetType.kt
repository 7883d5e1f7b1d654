/*
 * Holds string constants for target types, each equal to its own name.
 */
package com.nortavan.android.common.util

object TargetType {
    const val USER = "USER"
    const val OFFICIAL_ROLE = "OFFICIAL_ROLE" // 官方角色id
}
