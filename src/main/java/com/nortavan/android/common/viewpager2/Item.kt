/*
 * Pairs a tab's data with a lambda that builds its page fragment.
 */
package com.nortavan.android.common.viewpager2

import androidx.fragment.app.Fragment

open class Item(var tabData: Any? = null, var fragmentCreator: (() -> Fragment))
