/*
 * Wraps a nullable LibraryImageInfoBean list with four nullable scalar fields, all null by
 * default.
 */
package com.nortavan.android.home.data

data class ResourceListContentBean(
    var content: List<LibraryImageInfoBean>? =null,
    var hasNextPage: Boolean? =null,
    var lastId: String? =null,
    var lastType:String ?=null,
    var total: Long?=null
)
