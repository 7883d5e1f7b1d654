/*
 * Callbacks reporting neighbouring page ids, the next page's preload height and which page became
 * current.
 */
package com.nortavan.android.util

interface VpSwitchListener {

    //上一页id
    fun addPrePage(preId: String, currentId: String, isResume: Boolean)

    //下一页id
    fun addNextPage(nextId: String, currentId: String)

    //下一页，预加载高度
    fun nextPageHeight(data: String, height: Int)

    //当前页
    fun switchPage(data: String, next: Boolean)

}
