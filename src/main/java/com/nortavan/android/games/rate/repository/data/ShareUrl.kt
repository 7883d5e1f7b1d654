/*
 * Holds a share link; url defaults to null when absent.
 */
package com.nortavan.android.games.rate.repository.data

data class ShareUrl(
    val url: String? = null
)
