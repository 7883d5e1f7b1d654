/*
 * Serializable interest entry; only the select flag can change after construction.
 */
package com.nortavan.android.follow.data

import java.io.Serializable

data class InterestBean(
    val interestId: Int,
    val interestNameEn: String,
    val logo: String,
    var select: Boolean
):Serializable
