/*
 * Wraps a single boolean flag named empty, which defaults to true.
 */
package com.nortavan.android.games.rate.repository.data

data class EmptyComment(val empty: Boolean = true) {

}
