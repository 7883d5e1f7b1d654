/*
 * Holds an image path plus nullable word and selection flags.
 */
package com.nortavan.android.rating.bean

data class SmallImageItemBean(
    var imagePath: String? = null,
    var isWord: Boolean? = false,
    var isSelected: Boolean? = false
)
