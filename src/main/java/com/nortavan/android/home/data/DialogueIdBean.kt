package com.nortavan.android.home.data

/**
 * 对话id
 * */
data class DialogueIdBean(
    var dialogueId: String? = null,
    var msg: String? = null,
)
