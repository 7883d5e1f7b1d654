/*
 * Shows the user's own content as two swipeable pages, one from UserRatingListFragment and one
 * from UserPkListFragment, with a tab strip above them. initView first builds the pager, adapter
 * and tab strip, then fills the adapter with the tab items, then wires the click handlers. Page
 * changes switch the add button on or off. The add button opens a photo-selection route only when
 * UserManager.checkAndLogin() yields true.
 */
package com.nortavan.android.user.userCenter.ui

import androidx.viewpager2.widget.ViewPager2
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.extensions.dp2px
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.viewpager2.HoorFragmentStateAdapter
import com.nortavan.android.common.viewpager2.HoorTabLayout
import com.nortavan.android.common.viewpager2.Item
import com.nortavan.android.common.viewpager2.PostIndicatorDrawerFactory
import com.nortavan.android.games.data.LiveTab
import com.nortavan.android.games.tab.RatingTabLayoutItemCreator
import com.nortavan.android.manager.UserManager
import com.nortavan.android.resource.R
import com.nortavan.android.user.databinding.ActivityUserMyPostsBinding

class MyPostsActivity :
    BaseViewBindingActivity<ActivityUserMyPostsBinding>() {

    /**
     * Nullable because it is only created in initUi; initData's setFragmentList call is skipped
     * while it is null.
     */
    private var adapter: HoorFragmentStateAdapter? = null

    override fun getViewBinding(): ActivityUserMyPostsBinding {
        return ActivityUserMyPostsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        initUi()
        initListener()
    }

    override fun initImmersionStatusBar() {
        immersionStatusBar(R.color.surface_container1)
    }

    private fun initUi() {
        adapter = HoorFragmentStateAdapter(this)
        // With a limit of 1 and only two pages, the page beside the visible one stays built.
        binding.vp2.offscreenPageLimit = 1
        binding.vp2.isUserInputEnabled = true
        binding.vp2.adapter = adapter
        binding.indicatorMatch.config {
            mode = HoorTabLayout.Config.Mode.FILL
            this.indicatorDrawerFactory = PostIndicatorDrawerFactory(binding.indicatorMatch)
            // Both tab items in initData carry LiveTab data, so this creator, given 18 dp
            // converted to pixels, builds every tab view.
            this.registerItemViewCreator(LiveTab::class.java, RatingTabLayoutItemCreator(this@MyPostsActivity, dp2px(
                CillApplication.instance, 18.0f)))
        }
        binding.indicatorMatch.bind(binding.vp2)
        // The add button is only shown on the first (posts) page
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.btnAdd.visible()
                } else {
                    binding.btnAdd.gone()
                }
            }
        })
        // Called last so the adapter and the page callback exist before the tab list arrives.
        initData()
    }

    private fun initData() {
        val list = mutableListOf<Item>()
        val extractorTab1 = LiveTab().apply {
            code = "1"
            name = "发布的帖子"
            link = "link"
        }
        val extractorTab2 = LiveTab().apply {
            code = "2"
            name = "发布的PK"
            link = "link"
        }
        // list1 is the same list object as list, so the items added below are what setFragmentList
        // receives.
        val list1: MutableList<Item> = list
        // Each Item pairs a tab with a lambda that builds its fragment. Add order sets page order,
        // which makes the posts tab page 0.
        val item = Item(extractorTab1) {
            UserRatingListFragment.newInstance()
        }
        list1.add(item)
        val item2 = Item(extractorTab2) {
            UserPkListFragment.newInstance()
        }
        list1.add(item2)
        adapter?.setFragmentList(list)
    }

    private fun initListener() {
        binding.ivBack.onClick {
            finish()
        }
        binding.btnAdd.onClick {
            // When the check does not yield true, nothing is opened.
            UserManager.checkAndLogin().yes {
                DRouter.build("router_select_photo_activity")
                    .start()
            }
        }
    }
}
