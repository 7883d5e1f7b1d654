package com.nortavan.android.pk.data

/**
 * The reply to a new PK: the id of the item it created.
 */
data class AddPkResponseBean(
    var pkItemId: String? = null
)
