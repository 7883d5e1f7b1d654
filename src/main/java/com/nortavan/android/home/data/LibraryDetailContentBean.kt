/*
 * Groups a LibraryDetailListBean with paging fields; every field is nullable and defaults to null.
 */
package com.nortavan.android.home.data

data class LibraryDetailContentBean(
    var content: LibraryDetailListBean? = null,
    var hasNextPage: Boolean? = null,
    var lastId: String? = null,
    var lastType: String? = null,
    var total: Long? = null,
)
