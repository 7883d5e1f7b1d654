/*
 * Groups a title, a list of interest ids and a list of image-only ItemPk options into one value.
 */
package com.nortavan.android.rating.repository

data class CreatePkRequest(
    val title: String,
    val interestIdList: List<Int>,
    val options: List<ItemPk>
)
