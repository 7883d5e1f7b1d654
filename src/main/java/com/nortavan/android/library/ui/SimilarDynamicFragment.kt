/*
 * Shows a paged feed in a staggered grid, fetched through HomeViewModel one page at a time by a
 * cursor id. initView attaches the adapter proxy to the RecyclerView and then asks for the first
 * page. Later pages are requested by the proxy's trailing load-more action, which calls loadData
 * again. The cursor lastId is shared state: while it is null the response replaces the list, and
 * once it is set, responses are appended.
 */
package com.nortavan.android.library.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.nortavan.android.common.base.NortavanBaseViewBindingFragment
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.view.quick.QuickAdapterCommonProxyHelper
import com.nortavan.android.games.databinding.LibraryFragmentSimilarDynamicBinding
import com.nortavan.android.home.adapter.HomeFeedAdapter
import com.nortavan.android.home.data.FeedDataTypeEntity
import com.nortavan.android.home.viewmodel.HomeViewModel

class SimilarDynamicFragment : NortavanBaseViewBindingFragment<LibraryFragmentSimilarDynamicBinding>() {

    private val viewModel by viewModels<HomeViewModel>()
    private var lastId:String?=null
    private var lastType:String?=null
    private var postType:Int?=0

    // 列表集合适配器
    internal val mAdapterProxy: QuickAdapterCommonProxyHelper<HomeFeedAdapter> by lazy {
        // The proxy wraps the feed adapter in a concat adapter with a trailing load-more footer;
        // when the footer fires, it loads another page only while the proxy still reports more
        // data, and otherwise closes load-more.
        QuickAdapterCommonProxyHelper.Builder(
            HomeFeedAdapter()
        ).setEnableTrailingLoadMore(true)
            .setTrailingLoadMoreAction {
                if (mAdapterProxy.isTrailingHasMoreData()) {
                    loadData()
                } else {
                    mAdapterProxy.setTrailingLoadMoreState(false)
                }
            }.build()
    }

    override fun getViewBinding(): LibraryFragmentSimilarDynamicBinding {
        return LibraryFragmentSimilarDynamicBinding.inflate(LayoutInflater.from(requireContext()))
    }


    /**
     * initUi must run before loadData so the adapter is attached when the first response arrives.
     */
    override fun initView() {
        super.initView()
        initUi()
        loadData()
        initListener()
    }
    private fun initUi() {
        // Reads the value newInstance stored; falls back to 0 when there is no argument bundle or
        // no such key.
        postType=arguments?.getInt("post_type",0)

        try {
            binding.recyclerView.itemAnimator=null
            // Looks up the private checkForGaps method of StaggeredGridLayoutManager by
            // reflection; if lookup or access fails, the exception is caught and printed and the
            // adapter is still attached below.
            StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps").apply {
                this.isAccessible=true
            }.let {method->

                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Each scroll event runs the layout manager's gap check through the
                        // reflected method.
                        val isCheckForGaps=(method.invoke(binding.recyclerView.layoutManager) as Boolean)
                    }
                })
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        // The state view is off until a first response comes back empty, and the concat adapter,
        // not the content adapter, is set so the load-more footer is shown.
        binding.recyclerView.run {
            (mAdapterProxy.contentAdapter as HomeFeedAdapter).isStateViewEnable = false
            mAdapterProxy.concatAdapter
        }.let {
            binding.recyclerView.adapter=it
        }
    }

    internal fun loadData() {
        loadRatingData()
    }
    private fun loadRatingData() {
                // Each call registers a new observer, tied to the fragment's lifecycle, on the
                // data returned for the current cursor.
                viewModel.getSubjectList(lastId).observe(this){ resp->
                    if (resp!=null&&resp.data!=null){
                        // With no cursor this is the first page: for example, a first response
                        // with 10 items replaces the list and stores its lastId, which the next
                        // load-more call passes so that page is appended.
                        if (lastId==null){
                            if (!resp.data?.content.isNullOrEmpty()){
                                (mAdapterProxy.contentAdapter as HomeFeedAdapter).submitList(FeedDataTypeEntity.transformHomeFeed(resp.data?.content?.toMutableList()))
                                mAdapterProxy.setTrailingLoadMoreState(true)
                                lastId=resp.data?.lastId
                                lastType=resp.data?.lastType
                            }else{
                                (mAdapterProxy.contentAdapter as HomeFeedAdapter).isStateViewEnable = true
                                (mAdapterProxy.contentAdapter as HomeFeedAdapter).submitList(emptyList())
                            }
                        }else{
                            if (!resp.data?.content.isNullOrEmpty()){
                                (mAdapterProxy.contentAdapter as HomeFeedAdapter).addAll(FeedDataTypeEntity.transformHomeFeed(resp.data?.content?.toMutableList())?: emptyList())
                                mAdapterProxy.setTrailingLoadMoreState(true)
                                lastId=resp.data?.lastId
                                lastType=resp.data?.lastType
                            }else{
                                // An empty later page stops paging and leaves the cursor
                                // unchanged.
                                mAdapterProxy.setTrailingLoadMoreState(false)
                            }
                        }
                    }else{
                        // A null response or null data marks the footer as failed and shows the
                        // message as a toast, which reads "null." when the response itself is
                        // null.
                        mAdapterProxy.setTrailingLoadMoreError()
                        requireContext().showToast("${resp?.message}.")
                    }

                }

    }


    private fun initListener() {

    }

    companion object {
        @JvmStatic
        fun newInstance(type:Int) =
            SimilarDynamicFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the same key initUi reads back.
                    putInt("post_type",type)
                }
            }
    }
}
