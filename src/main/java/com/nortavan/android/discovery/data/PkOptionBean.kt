/*
 * Serializable PK option holding id, nullable title, image and a mutable vote count.
 */
package com.nortavan.android.discovery.data

import java.io.Serializable

data class PkOptionBean(
    val optionId: Int, //选项id
    val title: String?, //选项标题
    val img: String, //选项图片
    var totalCount: Int //投票数
):Serializable
