/*
 * Shows a tab strip over a ViewPager2 whose pages are a "For you" list followed by one match list
 * per tab from the view model, plus a daily coin button that swaps with a calendar icon.
 * onViewCreated registers on EventBus, attaches the adapter and tab layout, then starts observing
 * tabs and reward status. HomeTabEvent moves the pager to the tab with a given name, and
 * LogInEvent reruns the reward setup. A PX10100 report with the user id is sent on every resume.
 */
package com.nortavan.android.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.nortavan.android.common.base.NortavanParentFragment
import com.nortavan.android.common.eventbus.HomeTabEvent
import com.nortavan.android.common.eventbus.LogInEvent
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.util.DataReportUtils
import com.nortavan.android.common.viewpager2.HoorFragmentStateAdapter
import com.nortavan.android.common.viewpager2.HoorTabLayout
import com.nortavan.android.common.viewpager2.Item
import com.nortavan.android.data.TabType
import com.nortavan.android.games.data.TabEntity
import com.nortavan.android.games.databinding.GamesHomeLayoutBinding
import com.nortavan.android.games.quiz.dialog.showDailyRewardsDialog
import com.nortavan.android.games.repository.GameHomeViewModel
import com.nortavan.android.games.tab.MatchHomeViewCreator
import com.nortavan.android.manager.UserManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("旧版首页")
class GameHomeFragment : NortavanParentFragment(){
    internal val viewModel: GameHomeViewModel by viewModels()
    private var adapter : HoorFragmentStateAdapter? = null
    internal var binding : GamesHomeLayoutBinding? = null
    /**
     * Page list built by loadTabData and handed to the adapter. It is cleared only when
     * loadTabData starts, not on each tab emission.
     */
    private val fragmentsData = mutableListOf<Item>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val params = Bundle().apply {
            putString("bi", "acc")
            putString("uid", UserManager.uid)
        }
        DataReportUtils.getInstance(requireContext()).report("PX10100", params)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.games_home_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registration is undone only in onDestroy, so when the view is recreated this check
        // prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding = GamesHomeLayoutBinding.bind(view)
        binding?.viewpageMatch?.offscreenPageLimit = 1
        binding?.viewpageMatch?.isUserInputEnabled = true
        adapter = HoorFragmentStateAdapter(this)
        binding?.viewpageMatch?.adapter = adapter

        binding?.indicatorMatch?.config {
            mode = HoorTabLayout.Config.Mode.SCROLL
            registerItemViewCreator(TabEntity::class.java, MatchHomeViewCreator())
        }
        binding?.viewpageMatch?.let {
            binding?.indicatorMatch?.bind(it)
        }
        binding?.viewpageMatch?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
        })
        // Both loaders observe with viewLifecycleOwner, so they must run after the view exists.
        loadTabData()
        initDailyRewards()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 切换到指定标签页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomeTabEvent) {
        navigateTo(event.pos.orEmpty())
    }

    /**
     * 登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LogInEvent) {
        // The event can arrive while no view exists. Reading viewLifecycleOwner then throws
        // IllegalStateException, so setup waits for a live view.
        if (view != null) {
            initDailyRewards()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    private fun navigateTo(@TabType tabType: String) {
        var index = 0
        // indexOfFirst gives -1 when no tab name matches, and that value is passed to currentItem.
        // The index stays 0 only when the adapter has no list.
        adapter?.entityList?.let { list ->
            index = list.indexOfFirst { (it.tabData as? TabEntity)?.name == tabType }
        }
        binding?.viewpageMatch?.currentItem = index
    }

    private fun initDailyRewards() {
        // The claim request runs only through the checkAndLogin().yes block. Each emission of its
        // result shows the dialog and swaps the coin icon for the calendar.
        binding?.ivFreeCoin?.onClick {
            UserManager.checkAndLogin().yes {
                viewModel.getDailyAwards().observe(viewLifecycleOwner) {
                    requireActivity().showDailyRewardsDialog()
                    binding?.ivFreeCoin?.visibility = View.GONE
                    binding?.ivCalendar?.visibility = View.VISIBLE
                }
            }
        }
        viewModel.getDailyAwardsStatus().observe(viewLifecycleOwner) {
            // Only tasks named "dailyCoin" are considered. Status 2 shows the calendar, and any
            // other status shows the coin. With no match the icons keep their layout state; with
            // several matches the last one decides.
            it?.task?.filter { dailyTask ->
                dailyTask.name == "dailyCoin"
            }?.forEach { task ->
                // 2: 今日奖励已领取
                if(task.status == 2) {
                    binding?.ivFreeCoin?.visibility = View.GONE
                    binding?.ivCalendar?.visibility = View.VISIBLE
                } else {
                    binding?.ivFreeCoin?.visibility = View.VISIBLE
                    binding?.ivCalendar?.visibility = View.GONE
                }
            }

        }
    }

    private fun loadTabData(){
        fragmentsData.clear()
        viewModel.getTabs().observe(viewLifecycleOwner){
            // The entry is inserted at index 0 of each received list, so "For you" is always the
            // first page.
            it?.list?.add(0, TabEntity().apply { name = "For you" })
            it?.list?.forEach { entity ->
                if (entity.name == "For you") {
                    fragmentsData.add(com.nortavan.android.common.viewpager2.Item(entity){
                        ForyouListFragment.newInstance(0)
                    })
                }else{
                    fragmentsData.add(com.nortavan.android.common.viewpager2.Item(entity){
                        MatchListFragment.newInstance(entity.competitionId)
                    })
                }
            }
            // The same list object is passed on every emission.
            adapter?.setFragmentList(fragmentsData)
        }
    }


}
