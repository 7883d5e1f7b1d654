/*
 * Shows a discovery list in a refreshable view and switches between that list and a no-network
 * panel. Setup configures the views, fetches from the view model and attaches the adapter. Retry
 * and pull-to-refresh both rerun the same fetch-and-observe path.
 */
package com.nortavan.android.search.ui

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.NortavanBaseViewBindingFragment
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.StatusBarUtils
import com.nortavan.android.games.databinding.FragmentSearchHomeNewBinding
import com.nortavan.android.search.adapter.RankHomeAdapter
import com.nortavan.android.search.repository.SearchViewModel

class SearchHomeNewFragment : NortavanBaseViewBindingFragment<FragmentSearchHomeNewBinding>() {
    private val viewModel: SearchViewModel by viewModels()
    /**
     * Created lazily and reused, so every refresh submits into the same adapter.
     */
    private val mHomeAdapter: RankHomeAdapter by lazy { RankHomeAdapter() }

    override fun getViewBinding() = FragmentSearchHomeNewBinding.inflate(LayoutInflater.from(requireContext()))

    /**
     * initUi runs first so the adapter and refresh settings are in place before initData's result
     * is observed.
     */
    override fun initView() {
        initUi()
        initObserver()
        initData()
        setViewListener()
    }

    private fun initUi(){
        StatusBarUtils.setViewHeightStatus(binding.viewStatusBar)
        // Only pull-to-refresh is offered; paging is switched off.
        binding.mSmartRefreshLayout.setEnableLoadMore(false)
        binding.recyclerLikes.adapter = mHomeAdapter
    }

    private fun initData() {
        activity?.showLoading()
        viewModel.getRankDiscovery().observe(viewLifecycleOwner){
            // Stopping the refresh indicator and loading dialog before branching clears them for
            // every outcome, including a null result.
            binding.mSmartRefreshLayout.finishRefresh()
            activity?.hideLoading()
            // A null result is treated as a failed fetch and shows the retry panel.
            if (it != null){
                binding.includeNoNetWork.pRoot.gone()
                binding.recyclerLikes.visible()
                binding.mSmartRefreshLayout.visible()
                if (it.content != null && it.content!!.isNotEmpty()){
                    binding.recyclerLikes.visible()
                    mHomeAdapter.submitList(it.content)
                }else{
                    binding.recyclerLikes.gone()
                    binding.mSmartRefreshLayout.gone()
                }
            }else{
                binding.includeNoNetWork.pRoot.visible()
                binding.recyclerLikes.gone()
                binding.mSmartRefreshLayout.gone()
            }
        }
    }

    private fun setViewListener(){
        binding.includeNoNetWork.tvRetry.onClick {
            initData()
        }
        binding.linearSearchBtn.onClick {
            // Opens the search screen by its string route key.
            DRouter.build("search_history_result_activity")
                .start()
        }
        binding.mSmartRefreshLayout.setOnRefreshListener {
            initData()
        }
    }

    private fun initObserver() {

    }

    companion object {
        fun getInstance(): SearchHomeNewFragment {
            return SearchHomeNewFragment()
        }
    }
}
