/*
 * Result of creating a rating subject; only subjectId is non-nullable.
 */
package com.nortavan.android.rating.model

data class CreateRatingResponse(
    val subjectId: Int,
    val share: String?,
    val title: String?,
    val desc: String?,
    val totalCount: String?
)
