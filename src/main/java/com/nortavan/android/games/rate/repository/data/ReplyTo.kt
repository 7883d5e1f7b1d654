/*
 * Parcelable target of a reply; isMain stays null unless explicitly set.
 */
package com.nortavan.android.games.rate.repository.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReplyTo(
    val nickname: String? = "",
    val userId: String? = "",
    var isMain: Boolean? = null
) : Parcelable
