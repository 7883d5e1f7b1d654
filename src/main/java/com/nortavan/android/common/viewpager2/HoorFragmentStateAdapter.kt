package com.nortavan.android.common.viewpager2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a ViewPager2 bound to a HoorTabLayout: each Item gives its tab's data and creates
 * its page's fragment.
 */
open class HoorFragmentStateAdapter : FragmentStateAdapter {

    constructor(fragment: Fragment) : super(fragment)
    constructor(activity: FragmentActivity) : super(activity)

    private var fragmentList: List<Item> = emptyList()

    /**
     * A new list redraws every page and tab.
     */
    fun setFragmentList(list: List<Item>) {
        fragmentList = list
        notifyDataSetChanged()
    }

    /** The items of the pages, in order. */
    val entityList: List<Item>
        get() = fragmentList

    /** The item at the position, or null outside the list. */
    fun getItem(position: Int): Item? = fragmentList.getOrNull(position)

    override fun createFragment(position: Int): Fragment = fragmentList[position].fragmentCreator()

    override fun getItemCount(): Int = fragmentList.size

    /** Each item of each list is its own page, so a new list makes new fragments in place of the old ones. */
    override fun getItemId(position: Int): Long = System.identityHashCode(fragmentList[position]).toLong()

    override fun containsItem(itemId: Long): Boolean = fragmentList.any { System.identityHashCode(it).toLong() == itemId }
}
