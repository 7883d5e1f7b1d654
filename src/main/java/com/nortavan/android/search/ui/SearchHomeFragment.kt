/*
 * Shows a search landing screen with two lists: hot search words and recommended items, both
 * fetched by one SearchViewModel call behind a loading indicator. initView attaches the adapters,
 * starts the load and then wires the click handlers. The load callback fills the adapters, and the
 * click handlers read items back from the same adapters by position. A word tap or a tap on the
 * search bar opens the search result route, while a recommendation tap opens the rating route with
 * its subjectId. When both lists come back null or empty, a no-network panel with a retry button
 * replaces the data area.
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
import com.nortavan.android.common.view.HorizontalItemDecoration
import com.nortavan.android.games.databinding.FragmentSearchHomeBinding
import com.nortavan.android.search.adapter.SearchLikesAdapter
import com.nortavan.android.search.adapter.SearchPicksAdapter
import com.nortavan.android.search.repository.SearchViewModel
import java.io.Serializable

@Deprecated("\u8001\u7684\u53d1\u73b0\u9875\uff0c\u540e\u7eed\u5220\u9664")
class SearchHomeFragment : NortavanBaseViewBindingFragment<FragmentSearchHomeBinding>() {

    /**
     * viewModels scopes the view model to this fragment, so it outlives view recreation within the
     * fragment's lifetime.
     */
    private val viewModel by viewModels<SearchViewModel>()

    /**
     * Lazy creation means initUi, the load callback and the click listeners all share one
     * instance, so click positions index the list that setList stored.
     */
    private val mPicksAdapter by lazy { SearchPicksAdapter() }
    private val mLikesAdapter by lazy { SearchLikesAdapter() }

    /**
     * requireContext throws unless the fragment is attached, so this must only run after
     * attachment.
     */
    override fun getViewBinding() = FragmentSearchHomeBinding.inflate(LayoutInflater.from(requireContext()))

    override fun initView() {
        super.initView()
        initUi()
        // Adapters are attached in initUi first, so the setList calls in the load callback fill
        // lists that are already shown.
        loadTwoData()
        setViewListener()
    }

    private fun initUi() {
        binding.recyclerPicks.adapter = mPicksAdapter
        binding.recyclerLikes.adapter = mLikesAdapter
        // Only the recommendations list gets the horizontal spacing decoration.
        binding.recyclerLikes.addItemDecoration(HorizontalItemDecoration())
    }

    /**
     * Loads the hot search words and the recommendations in one request.
     */
    private fun loadTwoData() {
        activity?.showLoading()
        viewModel.getHotSearchWordAndMayBeYouLike { list, likes ->
            activity?.hideLoading()
            // An empty result counts the same as a failed one here, so list = [] with likes = null
            // still shows the retry panel.
            if (list.isNullOrEmpty() && likes.isNullOrEmpty()) {
                binding.includeNoNetWork.pRoot.visible()
                binding.linearData.gone()
            } else {
                binding.includeNoNetWork.pRoot.gone()
                binding.linearData.visible()
                // Each section header is decided on its own; for example, three words and no likes
                // show the picks header and hide the likes header.
                if (list.isNullOrEmpty()) {
                    binding.tvPicks.gone()
                } else {
                    binding.tvPicks.visible()
                    mPicksAdapter.setList(list)
                }
                if (likes.isNullOrEmpty()) {
                    binding.tvMayLikes.gone()
                } else {
                    binding.tvMayLikes.visible()
                    mLikesAdapter.setList(likes)
                }
            }
        }
    }

    /**
     * Loads the hot search words, then the recommendations.
     */
    private fun loadData() {
        activity?.showLoading()
        viewModel.getHotSearchWord().observe(viewLifecycleOwner) {
            getMayBeData()
            activity?.hideLoading()
            if (it == null) {
                binding.tvPicks.gone()
                binding.includeNoNetWork.pRoot.visible()
                binding.linearData.gone()
            } else {
                binding.includeNoNetWork.pRoot.gone()
                binding.linearData.visible()
                if (it.content.isNotEmpty()) {
                    binding.tvPicks.visible()
                    mPicksAdapter.setList(it.content)
                } else {
                    binding.tvPicks.gone()
                }
            }
        }
    }

    private fun getMayBeData() {
        viewModel.getMayBeYouLike().observe(viewLifecycleOwner) {
            activity?.hideLoading()
            if (it == null) {
                binding.tvMayLikes.gone()
            } else {
                if (it.list.isNotEmpty()) {
                    binding.tvMayLikes.visible()
                    mLikesAdapter.setList(it.list)
                } else {
                    binding.tvMayLikes.gone()
                }
            }
        }
    }

    private fun setViewListener() {
        binding.linearSearchBtn.onClick {
            DRouter.build("search_history_result_activity").start()
        }
        // i is the clicked adapter position, and its word is passed as the searchStr extra.
        mPicksAdapter.setOnItemClickListener { _, _, i ->
            val data = mPicksAdapter.data[i]
            DRouter.build("search_history_result_activity")
                .putExtra("searchStr", data.word)
                .start()
        }
        mLikesAdapter.setOnItemClickListener { _, _, i ->
            val data = mLikesAdapter.data[i]
            // The cast picks the Serializable overload of putExtra for the subjectId value.
            DRouter.build("router_unconfron_rating").putExtra("subjectId", data.subjectId as Serializable).start()
        }
        // Retry reruns the combined load, which shows the loading indicator again and recomputes
        // which panels are visible.
        binding.includeNoNetWork.tvRetry.onClick {
            loadTwoData()
        }
    }

}
