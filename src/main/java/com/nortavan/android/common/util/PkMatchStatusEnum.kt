/*
 * Plain string constants for match states, not a Kotlin enum class.
 */
package com.nortavan.android.common.util

object PkMatchStatusEnum {
    const val FAIL = "FAIL"

    const val MATCHING = "MATCHING"

    const val SUCCESS = "SUCCESS"
}
