/*
 * Hosts the main screen: a ViewPager2 with three pages (game home, search, user center) driven by
 * a tab indicator, with swiping turned off. initPage builds the adapter and indicator, and then
 * initData hands them the three tab entries. Both run through a post on the pager, so they wait
 * until the view is attached. Outside events also move the pager: a HomeTabEvent from EventBus
 * goes through navigateTo, and the "logout_success_event" from LiveEventBus resets it to the first
 * page without animation.
 */
package com.nortavan.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.nortavan.android.common.base.NortavanParentFragment
import com.nortavan.android.common.eventbus.HomeTabEvent
import com.nortavan.android.common.extensions.findAttachedFragmentOrActivity
import com.nortavan.android.common.viewpager2.HoorFragmentStateAdapter
import com.nortavan.android.common.viewpager2.HoorTabLayout
import com.nortavan.android.common.viewpager2.Item
import com.nortavan.android.data.TabType
import com.nortavan.android.databinding.AppFragmentMainBinding
import com.nortavan.android.games.GameHomeNewFragment
import com.nortavan.android.search.ui.SearchHomeNewFragment
import com.nortavan.android.tab.MainTabEntity
import com.nortavan.android.tab.MainTabItemCreator
import com.nortavan.android.user.userCenter.UserCenterNewFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : NortavanParentFragment() {

	private var binding: AppFragmentMainBinding? = null
	/**
	 * Created in initPage and filled in initData; stays null if the pager has no attached
	 * fragment.
	 */
	private var adapter: HoorFragmentStateAdapter? = null

	companion object {
		fun getInstance(): MainFragment {
			return MainFragment()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	) = inflater.inflate(R.layout.app_fragment_main, container, false)

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessageEvent(event: HomeTabEvent) {
		navigateTo(event.pos)
	}

	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The guard stops a second registration when the view is recreated while the fragment
		// lives on, because unregistering happens only in onDestroy.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}
		super.onViewCreated(view, savedInstanceState)
		binding = AppFragmentMainBinding.bind(view)
		binding?.vp2Main?.post {
			// initPage must run before initData: initData passes its list to the adapter that
			// initPage creates, and if that adapter is null the list is dropped.
			initPage()
			initData()
		}
		// After logout, jump back to the first tab
		LiveEventBus.get<Any>("logout_success_event").observe(this) {
			binding?.vp2Main?.setCurrentItem(0, false)
		}
	}

	private fun initPage() {
		binding?.vp2Main?.let { vp2 ->
			vp2.findAttachedFragmentOrActivity()?.let {
				// With swiping off, pages change only through tab clicks, navigateTo or the logout
				// reset.
				vp2.isUserInputEnabled = false
				vp2.overScrollMode = View.OVER_SCROLL_NEVER
				adapter = it.fragment?.let { fragment ->
					HoorFragmentStateAdapter(fragment)
				}
				vp2.adapter = adapter
				// With three pages, a limit of 3 keeps every page alive while tabs are switched.
				vp2.offscreenPageLimit = 3
				val config: HoorTabLayout.Config = HoorTabLayout.Config(vp2.context).apply {
					mode = HoorTabLayout.Config.Mode.FILL
					registerItemViewCreator(MainTabEntity::class.java, MainTabItemCreator())
				}
				binding?.indicator?.config = config
				binding?.indicator?.bind(vp2)
				// Re-clicking the selected home tab scrolls the home page to the top
				binding?.indicator?.addOnItemClickListener { itemHolder, oldPosition, newPosition, oldData, newData ->
					if (oldPosition == 0 && oldPosition == newPosition) {
						// The page fragment is found by the tag "f" plus the adapter's item id. If
						// none is found, or it is not a GameHomeNewFragment, the click does
						// nothing.
						val fragment =
							childFragmentManager.findFragmentByTag("f${adapter?.getItemId(oldPosition)}") as? GameHomeNewFragment
								?: return@addOnItemClickListener
						fragment.scrollToTop()
					}
				}
			}
		}
	}

	private fun initData() {
		val fragmentList = mutableListOf<Item>()
		// List order sets page positions, and navigateTo hardcodes these: 0 is home, 1 is search,
		// 2 is user center. Reordering here means updating both places.
		for (index in 0 until 3) {
			val entity = MainTabEntity().apply {
				code = "code${index}"
				name = "name${index}"
				link = "link${index}"
				offset = false
			}
			when (index) {
				0 -> {
					entity.selectIcon = R.drawable.app_home_tab_select
					entity.unSelectIcon = R.drawable.app_home_tab_unselect
					entity.tabType = "tab_home"
					val item = Item(entity) { GameHomeNewFragment() }
					fragmentList.add(item)
				}

				1 -> {
					entity.selectIcon = R.drawable.app_search_tab_select
					entity.unSelectIcon = R.drawable.app_search_tab_unselect
					entity.tabType = "tab_search"
					val item = Item(entity) { SearchHomeNewFragment() }
					fragmentList.add(item)
				}

				2 -> {
					entity.selectIcon = R.drawable.app_mine_tab_select
					entity.unSelectIcon = R.drawable.app_mine_tab_unselect
					entity.tabType = "tab_user_center"
					val item = Item(entity) { UserCenterNewFragment() }
					fragmentList.add(item)
				}
			}


		}
		adapter?.setFragmentList(fragmentList)
	}

	/**
	 * Maps a tab type to its page, with animation. For example, "tab_search" goes to page 1. A
	 * null or unknown type leaves the current page unchanged.
	 */
	fun navigateTo(@TabType tabType: String?) {
		tabType?.let {
			when (it) {
				"tab_home" -> {
					binding?.vp2Main?.setCurrentItem(0)
				}

				"tab_search" -> {
					binding?.vp2Main?.setCurrentItem(1)
				}

				"tab_user_center" -> {
					binding?.vp2Main?.setCurrentItem(2)
				}
			}
		}
	}

}
