package com.nortavan.android.games.data

/**
 * A tab of a HoorTabLayout: its code, title and link.
 */
class UserTab {
    var code: String? = null
    var name: String? = null
    var link: String? = null

    /** Shows a lock on the tab when its content is not open to the viewer. */
    var showLock: Boolean? = null

    val isShowLock: Boolean?
        get() = showLock
}
