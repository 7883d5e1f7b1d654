/*
 * Shows the signed-in user's list of ratings and comment notifications, with paging, likes,
 * replies and links into the rating detail screen. The first load starts in initView, and
 * pull-to-refresh and load-more both go through loadRatesData. That method observes the view model
 * and either replaces the adapter's rows or appends a page to them. The view model's hasMore flag
 * is read after each result to switch the footer between "load more" and "no more data". Row taps
 * and child-view taps are resolved by dataType, which picks the comment id and the route extras.
 */
package com.nortavan.android.message.ui

import androidx.activity.viewModels
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.no
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.util.RefreshHelper
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.ActivityNotificationRatesCommentsBinding
import com.nortavan.android.games.databinding.ViewNotificationLikesEmptyBinding
import com.nortavan.android.games.rate.dialog.PostCommentReplyDialog
import com.nortavan.android.manager.UserManager
import com.nortavan.android.message.adapter.RateCommentAdapter
import com.nortavan.android.message.bean.NotificationItemBean
import com.nortavan.android.message.repository.MessageViewModel

class NotificationRatesCommentsActivity : BaseViewBindingActivity<ActivityNotificationRatesCommentsBinding>() {

    private val viewModel by viewModels<MessageViewModel>()
    /**
     * Created lazily on first use, so it is bound to rvRatesComments in initUi before any result
     * arrives.
     */
    private val mRateCommentAdapter by lazy { RateCommentAdapter() }
    /**
     * One inflated empty view is kept and reused, so each empty result resets its subtitle and
     * hands back the same root.
     */
    private val mEmptyLikesBinding by lazy {
        ViewNotificationLikesEmptyBinding.inflate(layoutInflater)
    }


    override fun getViewBinding(): ActivityNotificationRatesCommentsBinding {
        return ActivityNotificationRatesCommentsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        RefreshHelper.setSmartRefreshLayoutEn(binding.mSmartRefreshLayout)
        initUi()
        // The spinner shown here is hidden by the first result delivered to the observer in
        // loadRatesData.
        showLoading()
        loadRatesData(false)
        //设置监听
        initListener()
    }

    private fun initUi() {
        binding.rvRatesComments.adapter = mRateCommentAdapter
    }


    private fun loadRatesData(isLoadMore: Boolean) {
        // Each call observes the LiveData returned for this request, tied to this activity's
        // lifecycle. Every emission hides the loading spinner and ends the matching refresh or
        // load-more gesture.
        viewModel.getRatingAndCommentList(isLoadMore).observe(this) {
            hideLoading()
            isLoadMore.yes {
                if (it != null) {
                    // Appends the page after the rows already shown. If content is null, nothing
                    // is appended.
                    it.content?.let {
                        mRateCommentAdapter.addData(
                            mRateCommentAdapter.itemCount,
                            it
                        )
                    }
                }
                binding.mSmartRefreshLayout.finishLoadMore()
            }.no {
                // A refresh replaces all rows. A null or empty page clears the list and shows the
                // empty view with the rates-comment tip.
                if (it != null) {
                    it.content.let {
                        if (it.isNullOrEmpty()) {
                            mRateCommentAdapter.setList(it)
                            mEmptyLikesBinding.subTitle.text =
                                getString(R.string.rates_comment_empty_tip)
                            mRateCommentAdapter.setEmptyView(mEmptyLikesBinding.root)
                        } else {
                            mRateCommentAdapter.setList(it)
                        }
                    }
                } else {
                    mEmptyLikesBinding.subTitle.text =
                        getString(R.string.rates_comment_empty_tip)
                    mRateCommentAdapter.setEmptyView(mEmptyLikesBinding.root)
                }
                binding.mSmartRefreshLayout.finishRefresh()
            }
            // Checked after both branches, so a refresh that returns the last page also disables
            // load-more.
            if (!viewModel.hasMore) {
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
            loadRatesData(false)
        }

        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            loadRatesData(true)
        }

        mRateCommentAdapter.setOnItemChildClickListener { _, view, position ->
            val itemBean = mRateCommentAdapter.data[position] as NotificationItemBean
            when (view.id) {
                R.id.tvLike -> {
                    // A reply notification (type 1) is liked through its reply comment id, and
                    // type 2 through its comment id. Any other type posts an empty id.
                    val commentId = when (itemBean.dataType) {
                        1 -> {
                            itemBean.replayCommentId
                        }
                        2 -> {
                            itemBean.commentId
                        }
                        else -> ""
                    }
                    // Runs only when the login check returns true. The local flag flips first, so
                    // the request carries the new state: for example, 0 becomes 1 and the post
                    // sends true, then the row is redrawn at that position.
                    UserManager.checkAndLogin().yes {
                        itemBean.isLighted = if (itemBean.isLighted == 1) 0 else 1
                        viewModel.postLightComment(commentId, itemBean.isLighted == 1)
                        mRateCommentAdapter.updateLight(position)
                    }
                }
                R.id.tvReplay -> {
                    PostCommentReplyDialog.show(this, itemBean)
                }
            }
        }
        // Every row opens rate_detail. Type 1 takes the rating id from the item itself, while the
        // other types read it from ratingItemDto. Only types 1 and 2 also pass a targetCommentId.
        mRateCommentAdapter.setOnItemClickListener { _, _, position ->
            val itemBean = mRateCommentAdapter.data[position] as NotificationItemBean
            when (itemBean.dataType) {
                1 -> {
                    DRouter.build("rate_detail")
                        .putExtra("ratingId", itemBean.ratingId.toString())
                        .putExtra("targetCommentId", itemBean.replayCommentId.toString())
                        .start(this)
                }
                2 -> {
                    DRouter.build("rate_detail")
                        .putExtra("ratingId", itemBean.ratingItemDto?.ratingId.toString())
                        .putExtra("targetCommentId", itemBean.commentId.toString())
                        .start(this)
                }
                else -> {
                    DRouter.build("rate_detail")
                        .putExtra("ratingId", itemBean.ratingItemDto?.ratingId.toString())
                        .start(this)
                }
            }
        }
    }

}
