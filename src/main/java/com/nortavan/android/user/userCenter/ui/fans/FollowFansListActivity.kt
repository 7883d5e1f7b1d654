/*
 * Shows a screen with two swipeable tabs, one of followed users and one of fans, for the user
 * named in the launching intent. initView builds the pager and tab strip, fills the adapter with
 * two FollowFansFragment pages, then picks the starting page from the intent flag. The user id and
 * role are read once from the extras and passed unchanged to both pages. The back button finishes
 * the activity.
 */
package com.nortavan.android.user.userCenter.ui.fans

import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.extensions.dp2px
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.viewpager2.HoorFragmentStateAdapter
import com.nortavan.android.common.viewpager2.HoorTabLayout
import com.nortavan.android.common.viewpager2.Item
import com.nortavan.android.common.viewpager2.PostIndicatorDrawerFactory
import com.nortavan.android.games.data.LiveTab
import com.nortavan.android.games.tab.RatingTabLayoutItemCreator
import com.nortavan.android.resource.R
import com.nortavan.android.user.databinding.UserActivityFollowFansListBinding

class FollowFansListActivity :
    BaseViewBindingActivity<UserActivityFollowFansListBinding>() {
    private val userId by lazy { intent.getStringExtra("user_id") }
    private val userRole by lazy { intent.getStringExtra("user_role") }
    /**
     * Defaults to true when the extra is missing, so the screen then opens on the first tab.
     */
    private val isFollow by lazy { intent.getBooleanExtra("follow_or_fans", true) }

    private var adapter: HoorFragmentStateAdapter? = null

    override fun initView() {
        super.initView()
        initUi()
        setViewListener()
    }

    override fun getViewBinding(): UserActivityFollowFansListBinding =
        UserActivityFollowFansListBinding.inflate(layoutInflater)

    override fun initImmersionStatusBar() {
        immersionStatusBar(R.color.surface_container1)
    }

    private fun initUi() {
        adapter = HoorFragmentStateAdapter(this)
        // With only two pages, a limit of 2 keeps both pages retained once created, so swiping
        // back does not rebuild the other list.
        binding.vp2.offscreenPageLimit = 2
        binding.vp2.isUserInputEnabled = true
        binding.vp2.adapter = adapter
        binding.indicatorMatch.config {
            mode = HoorTabLayout.Config.Mode.FILL
            indicatorDrawerFactory = PostIndicatorDrawerFactory(binding.indicatorMatch)
            registerItemViewCreator(
                LiveTab::class.java,
                RatingTabLayoutItemCreator(
                    this@FollowFansListActivity,
                    CillApplication.instance.dp2px(18f)
                )
            )
        }
        binding.indicatorMatch.bind(binding.vp2)
        // Pages are supplied before currentItem is set, since index 1 cannot be selected while the
        // adapter is still empty.
        initData()
        if (isFollow) {
            binding.vp2.currentItem = 0
        } else {
            binding.vp2.currentItem = 1
        }
    }

    private fun initData() {
        val titleList = mutableListOf<Item>()
        val attentionTab = LiveTab().apply {
            code = "1"
            name = "关注"
            link = "link"
        }
        val fansTab = LiveTab().apply {
            code = "2"
            name = "粉丝"
            link = "link"
        }
        // Each Item carries a lambda that builds its fragment; index 0 gets true and index 1 gets
        // false, matching the index picked from isFollow.
        titleList.add(Item(attentionTab) { FollowFansFragment.newInstance(true, userRole, userId) })
        titleList.add(Item(fansTab) { FollowFansFragment.newInstance(false, userRole, userId) })
        adapter?.setFragmentList(titleList)
    }

    private fun setViewListener() {
        binding.ivBack.onClick { finish() }
    }
}
