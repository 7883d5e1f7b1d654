/*
 * Shows a paged list of coin records together with the balance. initView sets up the
 * DispatchAdapter, which renders CoinItem rows via CoinItemDispatcher, and the refresh and
 * load-more listeners, then requests the first page from the activity-scoped CoinDetailsViewModel.
 * Each result either replaces or appends rows, and the view model's hasMore flag sets the layout's
 * no-more-data state.
 */
package com.nortavan.android.user.userCenter.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortavan.android.common.base.NortavanBaseViewBindingFragment
import com.nortavan.android.common.ext.no
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.view.recyclerview.adapter.DispatchAdapter
import com.nortavan.android.user.account.data.CoinItem
import com.nortavan.android.user.account.repository.CoinDetailsViewModel
import com.nortavan.android.user.databinding.UserCoinDetailsListLayoutBinding
import com.nortavan.android.user.userCenter.adapter.CoinItemDispatcher

class CoinDetailListFragment :
    NortavanBaseViewBindingFragment<UserCoinDetailsListLayoutBinding>() {
    companion object{
        /**
         * Arguments are set only for a non-null balance. Otherwise arguments stays null and
         * tvBalance is later given null text.
         */
        fun getInstance(balance : String?) : CoinDetailListFragment {
            val fragment = CoinDetailListFragment()
            balance?.let {
                val bundle = Bundle().apply {
                    putString("user_balance", it)
                }
                fragment.arguments = bundle
            }
            return fragment
        }
    }


    /**
     * activityViewModels shares one view model instance with the hosting activity instead of
     * scoping it to this fragment.
     */
    private val viewModel: CoinDetailsViewModel by activityViewModels()

    var adapter: DispatchAdapter? = null

    private val coinItemDispatcher: CoinItemDispatcher by lazy { CoinItemDispatcher(requireContext()) }

    override fun getViewBinding(): UserCoinDetailsListLayoutBinding {
        return UserCoinDetailsListLayoutBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun initView() {
        super.initView()
        // The adapter must exist before loadData, because results are written through adapter?.
        // and would be dropped silently if it were null.
        initAdapter()
        loadData()
        binding.tvBalance.text = arguments?.getString("user_balance")
    }

    private fun loadData(more: Boolean = false) {
        // Each call adds another observer, bound to viewLifecycleOwner so that it is removed when
        // the view is destroyed.
        viewModel.getCoinDetail(more).observe(viewLifecycleOwner) {
            more.yes {
                // The insert position is the current item count, which means the end of the list.
                // For example, with 20 rows shown, the next page starts at index 20.
                adapter?.insertList(it?.list, adapter?.itemCount ?: 0)
                binding.mSmartRefreshLayout.finishLoadMore()
            }.no {
                // A first load or a refresh replaces all rows with the returned page.
                adapter?.resetList(it?.list)
                binding.mSmartRefreshLayout.finishRefresh()
            }

            // The flag is set on every result, so a refresh that brings back more pages clears the
            // no-more-data state left by an earlier last page.
            if (!viewModel.hasMore) {
                //显示没有数据状态
                binding.mSmartRefreshLayout.setNoMoreData(true)
            }else{
                binding.mSmartRefreshLayout.setNoMoreData(false)
            }
        }
    }

    private fun initAdapter() {
        adapter = DispatchAdapter.Builder()
            .addDispatcher(CoinItem::class.java, coinItemDispatcher)
            .build()

        binding?.rvList?.layoutManager =
            LinearLayoutManager(context)
        binding?.rvList?.adapter = adapter
        binding.mSmartRefreshLayout.let {
            it.setOnRefreshListener {
                //刷新回调 it：RefreshLayout对象
                loadData()
            }
            // Load-more passes more=true so the results append. Refresh uses the default false, so
            // the results replace the list.
            it.setOnLoadMoreListener { loadData(true) }
        }
    }
}
