package com.nortavan.android.pk.repository

/**
 * Body of joinUserPk; pkId names the PK and pkItemId the item being joined.
 */
data class JoinPkRequest(
    val pkId: String,//pk id
    val pkItemId: String,//pk内容item id
)
