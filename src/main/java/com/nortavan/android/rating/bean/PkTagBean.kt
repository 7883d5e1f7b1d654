/*
 * A tag with an id, a label and a nullable selected flag.
 */
package com.nortavan.android.rating.bean

data class PkTagBean(
    val id: Int,
    val label: String,
    var isSelected: Boolean? = false
)
