/*
 * Shows a pull-to-refresh, paged RecyclerView of discovery items, with a banner header for the
 * type-0 variant chosen by the fragment's "type" argument. A DispatchAdapter sends each item class
 * to its own dispatcher. initView builds the adapter, then either fetches banners first (type 0)
 * or loads the list directly; the banner path then chains into loadData. Pull-to-refresh,
 * load-more, login and RefreshHomeDataEvent bus events all re-enter getBannerData or loadData. A
 * first page replaces the adapter contents, while a later page is appended, plus a bottom footer
 * once the view model reports no more data.
 */
package com.nortavan.android.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.base.NortavanBaseViewBindingFragment
import com.nortavan.android.common.eventbus.LogInEvent
import com.nortavan.android.common.eventbus.RefreshHomeDataEvent
import com.nortavan.android.common.ext.no
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.util.NewHomeHelper
import com.nortavan.android.common.util.RefreshHelper
import com.nortavan.android.common.view.recyclerview.adapter.DispatchAdapter
import com.nortavan.android.discovery.adapter.DiscoveryDispatcher
import com.nortavan.android.discovery.adapter.PkListDispatcher
import com.nortavan.android.discovery.data.DiscoveryItem
import com.nortavan.android.discovery.data.DiscoveryObj
import com.nortavan.android.discovery.data.ForyouListBean
import com.nortavan.android.discovery.data.PkListBean
import com.nortavan.android.discovery.repository.DiscoveryHomeViewModel
import com.nortavan.android.games.adapter.ForyouBannerDispatcher
import com.nortavan.android.games.adapter.ForyouBottomDispatcher
import com.nortavan.android.games.data.ForyouListData
import com.nortavan.android.games.databinding.ForyouHomeLayoutBinding
import com.nortavan.android.rating.repository.JoinPkRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForyouListFragment : NortavanBaseViewBindingFragment<ForyouHomeLayoutBinding>() {

    companion object {
        private const val TYPE = "type"

        @JvmStatic
        fun newInstance(type: Int): ForyouListFragment {
            val fragment = ForyouListFragment()
            val bundle = Bundle()
            // Read back in initView, loadData and the refresh listener; if a bundle exists but
            // lacks this key, Bundle.getInt returns 0, which selects the banner path.
            bundle.putInt(ForyouListFragment.TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    internal var adapter: DispatchAdapter? = null
    /**
     * Filled by getBannerData and read only when a first page is built for type 0; stays null when
     * the response is null or its list is not an ArrayList.
     */
    internal var bannerList: ArrayList<DiscoveryObj>? = null
    internal val viewModel: DiscoveryHomeViewModel by viewModels()

    /**
     * Lazy because requireContext throws before attachment; initAdapter is the first to touch
     * these dispatchers.
     */
    private val bannerDispatcher by lazy { ForyouBannerDispatcher(requireContext()) }
    private val discoverDispatcher by lazy { DiscoveryDispatcher(requireContext()) }
    private val mPkDispatcher by lazy { PkListDispatcher(requireContext()) }
    private val bottomDispatcher by lazy { ForyouBottomDispatcher(requireContext()) }

    override fun getViewBinding(): ForyouHomeLayoutBinding {
        return ForyouHomeLayoutBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun initView() {
        super.initView()
        // Null only when there is no arguments bundle, and null falls into the else branch,
        // loading the list without banners.
        val type = arguments?.getInt(TYPE)
        initAdapter()
        when(type) {
            0 -> getBannerData()
            else -> loadData()
        }
        initListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration lasts from view creation to onDestroyView, so bus handlers run only while
        // binding and viewLifecycleOwner are usable.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun getListView(): RecyclerView? = binding?.rvList

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LogInEvent) {
        // Reloads the first page without refetching banners, so a type-0 list reuses the
        // bannerList already held.
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshHomeDataEvent) {
        // The branch follows the event's type, not this fragment's; for example, event type 0 on a
        // type-3 fragment fetches banners, but loadData then reads type 3 from the arguments and
        // adds no banner header.
        when(event.type) {
            0 -> getBannerData()
            else -> loadData()
        }
    }

    private fun initListener() {
        mPkDispatcher.setClickListener { bean, isFirst, action ->
            bean.options?.let { options ->
                val optionId = if (isFirst) options[0].optionId else options[1].optionId
                joinPk(JoinPkRequest(bean.pkId, optionId), isFirst, action)
            }
        }
    }

    private fun joinPk(request: JoinPkRequest, isFirst: Boolean, action: (Boolean) -> Unit) {
        // The callback gets isFirst on each emission, whatever value the request emits.
        viewModel.joinUserPk(request).observe(viewLifecycleOwner) {
            action.invoke(isFirst)
        }
    }

    private fun getBannerData() {
        viewModel.getBannerList().observe(viewLifecycleOwner){
            // The safe cast leaves bannerList null for a list of another class, so the first page
            // then has no banner header.
            bannerList = it?.list as? ArrayList<DiscoveryObj>
            loadData()
        }
    }

    private fun loadData(more: Boolean = false) {
        val type = this.arguments?.getInt(ForyouListFragment.TYPE)
        // Only an argument type of 0 asks the view model for the banner variant of the list.
        val isBanner = if (type != null) type == 0 else false
        viewModel.getSearchDiscoveryList(isBanner, type, more).observe(viewLifecycleOwner) { data->
            if (data != null) {
                more.yes {
                    adapter?.let {
                        val list = viewModel.transformDiscoverObj(data.list)
                        // itemCount is read before insertion, so the new page starts right after
                        // the last existing row.
                        it.insertList(list, adapter?.itemCount ?: 0)
                    }
                    // The footer goes after the page just appended, once the view model's hasMore
                    // is false.
                    if (!viewModel.hasMore) {
                        adapter?.let {
                            val position = it.itemCount
                            adapter?.insertItem(ForyouListData.ForyouBottom(), position)
                        }
                    }
                    binding.mSmartRefreshLayout.finishLoadMore()
                }.no {
                    val list = arrayListOf<Any>()
                    when (type) {
                        0 -> {
                            // The banner bean is added before the items, so it sits at position 0;
                            // the margin flag is false when a banner shows and true otherwise.
                            if (!bannerList.isNullOrEmpty()) {
                                bannerList?.let { banner->
                                    list.add(ForyouListBean(banner))
                                }
                                NewHomeHelper.applyMarginTop(
                                    binding.rootView as ViewGroup,
                                    false
                                )
                                NewHomeHelper.bindRVListener(binding.rvList)
                            } else {
                                NewHomeHelper.applyMarginTop(
                                    binding.rootView as ViewGroup,
                                    true
                                )
                            }
                        }
                        else -> {
                            NewHomeHelper.applyMarginTop(binding.rootView as ViewGroup, true)
                        }
                    }
                    list.addAll(viewModel.transformDiscoverObj(data.list))
                    adapter?.resetList(list)
                    binding.mSmartRefreshLayout.finishRefresh()
                }
            } else if (more) {
                binding.mSmartRefreshLayout.finishLoadMore()
            } else {
                binding.mSmartRefreshLayout.finishRefresh()
            }

            // Runs on every emission, null data included, so the footer state always follows
            // viewModel.hasMore.
            if (!viewModel.hasMore) {
                binding.mSmartRefreshLayout.setNoMoreData(true)
            } else {
                binding.mSmartRefreshLayout.setNoMoreData(false)
            }
        }
    }

    private fun initAdapter() {
        RefreshHelper.setSmartRefreshLayoutEn(binding.mSmartRefreshLayout)

        // Each item class in the list needs a matching dispatcher here for the adapter to bind it.
        adapter = DispatchAdapter.Builder()
            .addDispatcher(ForyouListBean::class.java, bannerDispatcher)
            .addDispatcher(DiscoveryItem::class.java, discoverDispatcher)
            .addDispatcher(ForyouListData.ForyouBottom::class.java, bottomDispatcher)
            .addDispatcher(PkListBean::class.java, mPkDispatcher)
            .build()

        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter

        binding.mSmartRefreshLayout.apply {
            // Repeats the choice made in initView, so a type-0 refresh fetches banners again
            // before reloading.
            setOnRefreshListener {
                val type = arguments?.getInt(TYPE)
                when(type) {
                    0 -> getBannerData()
                    else -> loadData()
                }
            }
            // true makes loadData append the next page instead of replacing the list.
            setOnLoadMoreListener { loadData(true) }
        }
    }
}
