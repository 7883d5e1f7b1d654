/*
 * Holds a one-based page counter that callers advance, step back (not below 1) or reset to 1.
 */
package com.nortavan.android.home.data

class PageBean {
    private var page = 1

    fun reset() {
        page = 1
    }

    fun nextPage() {
        page++
    }

    fun lessenPage() {
        page = Math.max(1, page - 1)
    }

    fun page(): Int {
        return page
    }

    val isFirst: Boolean
        get() = page == 1
}
