/*
 * Wraps a single pk id; equality, copy and toString come from the data class.
 */
package com.nortavan.android.rating.repository

data class PkInfoRequest(
    val pkId: Int,
)
