/*
 * Wraps an optional share link; url defaults to null when it is left out.
 */
package com.nortavan.android.games.data

class ShareUrl(val url: String? = null)
