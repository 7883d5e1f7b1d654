/*
 * Serializable interest item with id, nameEn, logo and a nullable isSelected flag.
 */
package com.nortavan.android.games.data

import java.io.Serializable

data class InterestBean(
    val id: Int,
    val nameEn: String,
    val logo: String,
    var isSelected: Boolean? = false
) : Serializable
