/*
 * bgColor alone defaults to a hex colour string; every other field defaults to null.
 */
package com.nortavan.android.home.data

data class LibraryDetailListBean(
    var resultList: List<LibraryDetailBean>? = null,
    var similarList: List<LibraryDetailBean>? = null,
    var bgImg: String? = null,
    var bgColor: String? = "#141218",
    var hasMore: Boolean? = null,
)
