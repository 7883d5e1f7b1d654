/*
 * Parcelable pair of tag id and tag name, both nullable and null by default.
 */
package com.nortavan.android.home.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagBean(
    var tagId: String? = null,
    var tagName: String? = null
) : Parcelable
