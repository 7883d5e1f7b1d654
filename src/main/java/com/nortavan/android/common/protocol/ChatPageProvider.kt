/*
 * Declares one hook, saveEditDraft, whose default body does nothing.
 */
package com.nortavan.android.common.protocol

interface ChatPageProvider {

    fun saveEditDraft() {}
}
