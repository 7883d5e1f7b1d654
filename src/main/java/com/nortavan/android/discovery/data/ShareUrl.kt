/*
 * Serializable holder for a share link; url stays null when none is given.
 */
package com.nortavan.android.discovery.data

import java.io.Serializable

class ShareUrl(
    val url: String? = null
) : Serializable
