/*
 * Pairs a numeric id with a display title for one collection.
 */
package com.nortavan.android.games.rate.repository.data

data class CollectionBean(val id: Int, val title: String)
