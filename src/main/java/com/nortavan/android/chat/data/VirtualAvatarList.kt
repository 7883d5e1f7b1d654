/*
 * Holds a list of VirtualAvatarBean entries, empty until assigned.
 */
package com.nortavan.android.chat.data

class VirtualAvatarList{
    var payLoad: List<VirtualAvatarBean> = emptyList()
}
