package com.nortavan.android.home.data

/**
 * 排行榜列表数据
 * [content]list,榜单列表
 */
data class ContentListBean(
    var content: MutableList<RankListBean>? = null,
)
