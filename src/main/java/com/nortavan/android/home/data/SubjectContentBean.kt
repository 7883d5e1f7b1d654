/*
 * Holds one page of feed entries, a next-page flag and cursor fields for the last item.
 */
package com.nortavan.android.home.data

data class SubjectContentBean(
    var content: List<FeedDataTransformEntity>? = null,
    var hasNextPage: Boolean? = null,
    var lastId: String? = null,
    var lastType: String? = null
)
