/*
 * Shows a paged list of likes in a RecyclerView, with pull-to-refresh and load-more driven by a
 * SmartRefreshLayout. initView attaches the adapter before the first request, shows a loading
 * indicator and fetches the first page through MessageViewModel. Each result arrives in
 * loadLikesData, which either appends to or replaces the adapter data. It then sets the layout's
 * no-more-data state from viewModel.hasMore. Tapping a row opens a rating detail screen through
 * DRouter.
 */
package com.nortavan.android.message.ui

import android.view.View
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.no
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.util.RefreshHelper
import com.nortavan.android.games.databinding.ActivityNotificationLikesBinding
import com.nortavan.android.games.databinding.ViewNotificationLikesEmptyBinding
import com.nortavan.android.message.adapter.LikedAdapter
import com.nortavan.android.message.repository.MessageViewModel

class NotificationLikesActivity: BaseViewBindingActivity<ActivityNotificationLikesBinding>() {

    override fun getViewBinding() = ActivityNotificationLikesBinding.inflate(layoutInflater)

    private val viewModel: MessageViewModel by viewModels()

    private val mLikedAdapter by lazy { LikedAdapter() }

    /**
     * Inflated once on first use and reused as the adapter's empty view on every empty refresh.
     */
    private val mEmptyLikesBinding by lazy { ViewNotificationLikesEmptyBinding.inflate(layoutInflater) }

    override fun initView() {
        super.initView()
        RefreshHelper.setSmartRefreshLayoutEn(binding.mSmartRefreshLayout)
        initUi()
        showLoading()
        loadLikesData()
        initListener()
    }

    private fun initUi() {
        binding.rvLikes.adapter = mLikedAdapter
    }

    /**
     * more is passed to getLikesList and also decides below whether the result is appended or
     * replaces the whole list.
     */
    private fun loadLikesData(more: Boolean = false) {
        viewModel.getLikesList(more).observe(this){
            hideLoading()
            more.yes {
                // Load more: append the next page to the end of the list
                it?.content?.let { content ->
                    mLikedAdapter.addData(mLikedAdapter.itemCount, content)
                }
                binding.mSmartRefreshLayout.finishLoadMore()
            }.no {
                // Refresh: replace the list, or show the empty view when there is nothing
                it?.let { bean ->
                    if (!bean.content.isNullOrEmpty()) {
                        mLikedAdapter.setList(bean.content)
                    } else {
                        // Clearing the list first lets the empty view show instead of rows from an
                        // earlier refresh.
                        mLikedAdapter.setList(null)
                        mLikedAdapter.setEmptyView(mEmptyLikesBinding.root)
                    }
                } ?: run {
                    mLikedAdapter.setList(null)
                    mLikedAdapter.setEmptyView(mEmptyLikesBinding.root)
                }
                binding.mSmartRefreshLayout.finishRefresh()
            }
            // This runs after both branches. Resetting it to false after a refresh lets load-more
            // fire again once hasMore is true.
            if (viewModel.hasMore.not()) {
                binding.mSmartRefreshLayout.setNoMoreData(true)
            } else {
                binding.mSmartRefreshLayout.setNoMoreData(false)
            }
        }
    }

    private fun initListener() {
        binding.ivBack.onClick {
            finish()
        }

        binding.mSmartRefreshLayout.setOnRefreshListener {
            loadLikesData()
        }

        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            loadLikesData(true)
        }

        mLikedAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val targetData = mLikedAdapter.data[position]
            val ratingId = targetData.ratingId
            // Rows without a ratingId do nothing on tap; both ids are passed to the route as
            // strings.
            if (ratingId != null) {
                DRouter.build("rate_detail")
                    .putExtra("ratingId", ratingId.toString())
                    .putExtra("targetCommentId", targetData.commentId.toString())
                    .start(this@NotificationLikesActivity)
            }
        }
    }
}
