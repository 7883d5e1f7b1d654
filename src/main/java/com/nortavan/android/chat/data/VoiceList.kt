/*
 * Holds a list of VoiceBean entries, empty until assigned.
 */
package com.nortavan.android.chat.data

class VoiceList {
    var payLoad: List<VoiceBean> = emptyList()
}
