/*
 * Holds the four tab key strings as compile-time constants inside a runtime-retained annotation.
 */
package com.nortavan.android.data

@Retention(AnnotationRetention.RUNTIME)
annotation class TabType {
    companion object {
        const val TAB_HOME = "tab_home"
        const val TAB_DISCOVER = "tab_discover"
        const val TAB_SEARCH = "tab_search"
        const val TAB_USER_CENTER = "tab_user_center"
    }
}
