package com.nortavan.android.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.NortavanParentFragment
import com.nortavan.android.common.eventbus.HomeTabEvent
import com.nortavan.android.common.eventbus.RefreshHomeDataEvent
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.DataReportUtils
import com.nortavan.android.common.util.HomeViewPager2ScrollHelper
import com.nortavan.android.common.util.NewHomeHelper
import com.nortavan.android.common.util.StatusBarUtils
import com.nortavan.android.common.viewpager2.HoorFragmentStateAdapter
import com.nortavan.android.common.viewpager2.Item
import com.nortavan.android.data.TabType
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.discovery.dialog.CreatePkRatingDialog
import com.nortavan.android.games.data.TabEntity
import com.nortavan.android.games.databinding.GamesHomeNewLayoutBinding
import com.nortavan.android.games.quiz.dialog.showDailyRewardsDialog
import com.nortavan.android.games.repository.GameHomeViewModel
import com.nortavan.android.home.ui.HomeFragment
import com.nortavan.android.manager.UserManager
import com.nortavan.android.message.bean.NotificationCountBean
import com.nortavan.android.message.util.NotificationQueryWork
import com.jeremyliao.liveeventbus.LiveEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameHomeNewFragment : NortavanParentFragment() {
    var binding: GamesHomeNewLayoutBinding? = null
    private var adapter: HoorFragmentStateAdapter? = null
    private var bottomDialog: CreatePkRatingDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun setMessageStatus() {
        NotificationQueryWork.addCallback(messageCallBack)
    }

    private fun initListener() {
        binding?.btnAdd?.let {
            onClick(it) {
                yes(UserManager.checkAndLogin()) {
                    DRouter.build("router_select_photo_activity").start()
                }
            }
        }
    }

    private fun showCreateDialog() {
        if (bottomDialog == null) {
            bottomDialog = CreatePkRatingDialog()
        }
        // The dialog instance is reused across calls, and its listener is set again after each
        // show.
        bottomDialog?.show(parentFragmentManager,"GameHomeNewFragment")
        bottomDialog?.setListener(pkClick = {
            // 确定发起 PK
                DRouter.build("create_pk_select_pic").start()
        }, ratingClick = {
            // 制作图表
            DRouter.build("router_select_photo_activity").start()
        })
    }

    private val fragmentsData: MutableList<Item> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.games_home_new_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is paired with the unregister in onDestroy, and HomeTabEvent is delivered on the
        // main thread.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding = GamesHomeNewLayoutBinding.bind(view)
        binding?.viewStatusBar?.let { StatusBarUtils.setViewHeightStatus(it) }

        // Swiping is disabled, so the page changes only through navigateTo.
        binding?.viewpageMatch?.offscreenPageLimit = 1
        binding?.viewpageMatch?.isUserInputEnabled = false
        adapter = HoorFragmentStateAdapter(this@GameHomeNewFragment)
        binding?.viewpageMatch?.adapter = adapter
        binding?.viewpageMatch?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only page 0 syncs the banner scroll ratio, from the list's current vertical
                // offset, when the page is reselected.
                if (position == 0) {
                    if (NewHomeHelper.hasHomeBanner) {
                        val itemId = adapter?.getItemId(position)
                        // The lookup depends on the adapter tagging each page fragment with "f"
                        // plus its item id. If no fragment has that tag, or it is not a
                        // ForyouListFragment, the banner ratio is left alone.
                        val fragment = this@GameHomeNewFragment.childFragmentManager.findFragmentByTag("f$itemId")
                        val foryouListFragment = fragment as? ForyouListFragment
                        foryouListFragment?.getListView()?.let {
                            NewHomeHelper.getScrollOffsetYRadio(it.computeVerticalScrollOffset())
                        }
                    }
                }
            }

        })
        loadOnlyOneData()

        initDailyRewards()
        super.onViewCreated(view, savedInstanceState)
        initListener()
        setMessageStatus()
        binding?.includeNoNetWork?.tvRetry?.let {
            onClick(it) {
                loadOnlyOneData()
                // The retry tells listeners which page to refresh, using 0 when the pager is gone.
                EventBus.getDefault().post(RefreshHomeDataEvent(binding?.viewpageMatch?.currentItem?:0))
            }
        }
        binding?.frameMessage?.let {
            onClick(it) {
                yes(UserManager.checkAndLogin()) {
                    DRouter.build("conversation_list_activity").start()
                }
            }
        }
        LiveEventBus.get<UserInfoData?>("login_success_event").observe(this) {
            initDailyRewards()
        }
        // Logging out always puts the header back to the unclaimed coin state, whatever the last
        // status was.
        LiveEventBus.get<Boolean>("logout_success_event").observe(this) {
            binding?.ivFreeCoin?.playAnimation()
            binding?.ivFreeCoin?.visibility = View.VISIBLE
            binding?.ivCalendar?.visibility = View.GONE
        }

    }

    /**
     * 固定显示一个 foryou对应的 fragment
     */
    private fun loadOnlyOneData() {
        // The list is cleared first so that a retry rebuilds exactly one page instead of adding a
        // duplicate.
        fragmentsData.clear()
        binding?.includeNoNetWork?.pRoot?.let { gone(it) }
        fragmentsData.add(Item(null) { HomeFragment.getInstance() })
        adapter?.setFragmentList(fragmentsData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomeTabEvent) {
        navigateTo(event.pos.orEmpty())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        NewHomeHelper.clear()
        HomeViewPager2ScrollHelper.clear()
        // The same messageCallBack instance must be removed here as was added in setMessageStatus.
        NotificationQueryWork.removeCallback(messageCallBack)
    }

    private fun navigateTo(@TabType tabType: String) {
        var pos = 0
        adapter?.entityList?.let {
            // indexOfFirst gives -1 when no tab name matches. pos stays 0 only when the adapter or
            // its list is null.
            pos = it.indexOfFirst {  (it.tabData as? TabEntity)?.name == tabType}
        }
        binding?.viewpageMatch?.currentItem = pos
    }

    private fun initDailyRewards() {
        binding?.ivFreeCoin?.let {
            onClick(it) {
                yes(UserManager.checkAndLogin()) {
                    viewModel.getDailyAwards().observe(viewLifecycleOwner) {
                        requireActivity().showDailyRewardsDialog()
                        binding?.ivFreeCoin?.pauseAnimation()
                        binding?.ivFreeCoin?.visibility = View.GONE
                        binding?.ivCalendar?.visibility = View.VISIBLE
                    }

                }
            }
        }
        binding?.rlMatchHeader?.let {
            onClick(it) {
            }
        }
        viewModel.getDailyAwardsStatus().observe(viewLifecycleOwner) {
            // Only tasks named "dailyCoin" are used. Status 2 shows the calendar and stops the
            // coin animation, and any other status shows the animated coin. A null result or no
            // matching task leaves both icons as they were.
            it?.task?.filter { it.name == "dailyCoin" }?.forEach {
                if (it.status == 2) {
                    binding?.ivFreeCoin?.pauseAnimation()
                    binding?.ivFreeCoin?.visibility = View.GONE
                    binding?.ivCalendar?.visibility = View.VISIBLE
                } else {
                    binding?.ivFreeCoin?.playAnimation()
                    binding?.ivFreeCoin?.visibility = View.VISIBLE
                    binding?.ivCalendar?.visibility = View.GONE
                }
            }
        }
    }

    fun scrollToTop() {
        // With no binding this falls back to page 0, and only a HomeFragment page is scrolled.
        val position = binding?.viewpageMatch?.currentItem?:0
        val fragment = childFragmentManager.findFragmentByTag("f${adapter?.getItemId(position)}")
        (fragment as? HomeFragment)?.scrollToTop()
    }

    override fun onResume() {
        super.onResume()
        val data = Bundle().apply {
            putString("bi", "acc")
            putString("uid", UserManager.uid)
        }

        DataReportUtils.getInstance(requireContext()).report("PX10100", data)
    }


    /**
     * A null bean or null content hides both the count and the red dot.
     */
    private val messageCallBack: (NotificationCountBean?) -> Unit = {
        it?.content?.let {
            updateNotificationViews(it.majorCount, it.otherCount)
        }?: run{
            binding?.tvMessageCount?.let { gone(it) }
            binding?.viewRedDot?.let { gone(it) }
        }
    }

    private fun updateNotificationViews(majorCount: Int, otherCount: Int) {
        // A major count takes priority over the red dot, and counts above 99 are capped. For
        // example, 150 shows "99+". The red dot appears only when there is no major count and the
        // other count is positive.
        if (majorCount > 0) {
            binding?.tvMessageCount?.let { visible(it) }
            binding?.viewRedDot?.let { gone(it) }
            binding?.tvMessageCount?.text = if(majorCount > 99) "99+" else majorCount.toString()
        } else {
            if (otherCount > 0) {
                binding?.tvMessageCount?.let { gone(it) }
                binding?.viewRedDot?.let { visible(it) }
            } else {
                binding?.tvMessageCount?.let { gone(it) }
                binding?.viewRedDot?.let { gone(it) }
            }
        }
    }

    private val viewModel: GameHomeViewModel by viewModels()
}
