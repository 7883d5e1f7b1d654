/*
 * Result of creating a PK; every field but pkId is nullable.
 */
package com.nortavan.android.rating.model

data class CreatePkResponse(
    val pkId: Int,
    val share: String?,
    val title: String?,
    val userOptionId: String?,
    val options: String?
)
