/*
 * Wraps a single image string, which is one entry in CreatePkRequest's options list.
 */
package com.nortavan.android.rating.repository

data class ItemPk (
    val img: String
    )
