package com.nortavan.android.chat.data

/**
 * An element of a payLoad list; no screen reads its fields.
 */
class VirtualAvatarBean
