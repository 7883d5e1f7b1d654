package com.nortavan.android.common.util

import androidx.viewpager2.widget.ViewPager2

/**
 * Holds one shared ViewPager2 so nested views can toggle its swiping; clear drops the reference.
 */
object HomeViewPager2ScrollHelper {

    var rootViewPager2: ViewPager2? = null

    fun setNestedEnable(enable: Boolean) {
        rootViewPager2?.isUserInputEnabled = enable
    }

    fun clear() {
        rootViewPager2 = null
    }

}
