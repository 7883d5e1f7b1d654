/*
 * Holds one search word as a plain string.
 */
package com.nortavan.android.search.data

data class HotSearchWordBean(
    val word: String
)
