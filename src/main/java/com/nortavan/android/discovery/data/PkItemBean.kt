/*
 * One PK entry; because it is Serializable, its non-null options and share values must also be
 * serializable.
 */
package com.nortavan.android.discovery.data

import java.io.Serializable

data class PkItemBean(
    val pkId: Int,
    var userOptionId: Int? , // 被点击的PK结果
    val title: String?,
    val options: List<PkOptionBean>?,
    var isJoin:Boolean?=false,
    var share: ShareUrl? = null,
    val time: Long?,
    var whichClick: Int? = 0
) : Serializable
