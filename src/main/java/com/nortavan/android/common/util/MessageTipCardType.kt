/*
 * String constants for tip card kinds: official or author.
 */
package com.nortavan.android.common.util

object MessageTipCardType {
    const val OFFICIAL = "OFFICIAL"
    const val AUTHOR = "AUTHOR"
}
