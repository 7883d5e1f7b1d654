/*
 * Shows a pull-to-refresh, paged list of system notifications. initView binds the adapter, loads
 * the first page and then attaches listeners. Refresh and load-more both go through
 * loadSystemData, which observes the view model's result and either replaces or appends adapter
 * rows. It then sets the no-more-data state from viewModel.hasMore. Tapping a row marks it read
 * when it is unread and opens its targetUrl through the web_activity route.
 */
package com.nortavan.android.message.ui

import androidx.activity.viewModels
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.no
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.util.RefreshHelper
import com.nortavan.android.games.databinding.ActivityNotificationSystemBinding
import com.nortavan.android.games.databinding.ViewNotificationLikesEmptyBinding
import com.nortavan.android.message.adapter.SystemAdapter
import com.nortavan.android.message.bean.NotificationSystemListBean
import com.nortavan.android.message.repository.MessageViewModel

/**
 * 通知-系统
 */
class NotificationSystemActivity : BaseViewBindingActivity<ActivityNotificationSystemBinding>() {
    private val viewModel by viewModels<MessageViewModel>()

    override fun getViewBinding(): ActivityNotificationSystemBinding =
        ActivityNotificationSystemBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        RefreshHelper.setSmartRefreshLayoutEn(binding.mSmartRefreshLayout)

        initUi()
        loadSystemData()
        initListener()
    }

    private val mSystemAdapter by lazy { SystemAdapter() }

    private fun initUi() {
        binding.rvLikes.adapter = mSystemAdapter

    }

    private val mEmptyLikesBinding by lazy { ViewNotificationLikesEmptyBinding.inflate(layoutInflater) }

    /**
     * isLoadMore selects the branch: false replaces the whole list and ends the refresh, true
     * appends a page and ends the load-more.
     */
    private fun loadSystemData(isLoadMore: Boolean = false) {
        viewModel.getSystemList(isLoadMore)
            .observe(this@NotificationSystemActivity) { bean: NotificationSystemListBean? ->
                hideLoading()
                (isLoadMore.yes {
                    bean?.content?.let {
                        // Inserting at itemCount puts the new page after the rows already shown; a
                        // null content leaves the list unchanged, but the spinner is still
                        // finished below.
                        mSystemAdapter.addData(mSystemAdapter.itemCount, it)
                    }
                    binding.mSmartRefreshLayout.finishLoadMore()
                }.no {
                    if (bean != null && !bean.content.isNullOrEmpty()) {
                        mSystemAdapter.setList(bean.content)
                    } else {
                        // A null or empty first page clears the list and shows the lazily created
                        // empty view, whose subtitle is blanked first.
                        mSystemAdapter.setList(null)
                        mEmptyLikesBinding.subTitle.text = ""
                        mSystemAdapter.setEmptyView(mEmptyLikesBinding.root)
                    }
                    binding.mSmartRefreshLayout.finishRefresh()
                })

                // This runs in both branches, so the footer follows hasMore as read when the
                // response arrives.
                if (!viewModel.hasMore) {
                    binding.mSmartRefreshLayout.setNoMoreData(true)
                } else {
                    binding.mSmartRefreshLayout.setNoMoreData(false)
                }
            }
    }

    private fun initListener() {
        binding.ivBack.onClick { finish() }

        binding.mSmartRefreshLayout.setOnRefreshListener {
            loadSystemData()
        }

        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            loadSystemData(true)
        }

        mSystemAdapter.setOnItemClickListener { _, _, position ->
            val systemBean = mSystemAdapter.data[position]
            // Only rows with readStatus 0 send the read request; the row is redrawn as read once
            // that request's LiveData emits.
            if (systemBean.readStatus == 0) {
                viewModel.getSystemRead(systemBean.id.toString())
                    .observe(this) {
                        mSystemAdapter.setHasRead(position)
                    }
            }
            // The page opens without waiting for the read request, and rows with a null targetUrl
            // open nothing.
            systemBean.targetUrl?.let { url ->
                DRouter.build("web_activity")
                    .putExtra("extra_url", url)
                    .start()
            }

        }
    }
}
