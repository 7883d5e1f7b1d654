/*
 * Mutable rating item; only image is required, the rest have defaults.
 */
package com.nortavan.android.rating.model

data class ItemRatingBean(
    var title: String? = null, var desc: String? = null,
    var image: String,
    var isShowTip: Boolean? = false,
    var isShowDelete: Boolean? = true
)
