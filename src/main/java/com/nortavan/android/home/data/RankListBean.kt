/*
 * Groups a named ranking section with its list of rank details.
 */
package com.nortavan.android.home.data

data class RankListBean(
    var name: String? = null,
    var rankList: List<RankDetailBean>? = null
)
