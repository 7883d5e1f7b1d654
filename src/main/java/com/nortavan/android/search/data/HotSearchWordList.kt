/*
 * Wraps a list of search-word entries under one content field.
 */
package com.nortavan.android.search.data

data class HotSearchWordList(
    val content: List<HotSearchWordBean>
)
