/*
 * Parcelable reply entry extending BaseComment with a reply target and referred id.
 */
package com.nortavan.android.games.rate.repository.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReplyItem(
    var reply: ReplyTo? = ReplyTo(),
    var referToId: String? = ""
) : BaseComment(), Parcelable
