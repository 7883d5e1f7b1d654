/*
 * Shows the PK items the current user created, loaded page by page from PkViewModel and listed in
 * PkPostAdapter under header rows. initView starts the first load with a null lastId, and
 * convertList flattens each response into newList, which grows across pages before the whole list
 * is resubmitted. lastId then holds the id of the last row, so the see-more button can ask for the
 * next page. Scrolling fades in the toolbar and shows the title once the bar height is passed.
 */
package com.nortavan.android.pk.ui

import android.view.View
import androidx.activity.viewModels
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.games.databinding.PkActivityMineCreateBinding
import com.nortavan.android.pk.adapter.PkPostAdapter
import com.nortavan.android.pk.data.PkItemBean
import com.nortavan.android.pk.data.PostPkListBean
import com.nortavan.android.pk.viewmodel.PkViewModel

class MineCreatePkActivity : BaseViewBindingActivity<PkActivityMineCreateBinding>() {

    private val mPostAdapter by lazy { PkPostAdapter() }
    private val viewModel: PkViewModel by viewModels()
    /**
     * Holds every page loaded so far and is never cleared, so each submitList sends all earlier
     * rows plus the new ones.
     */
    private val newList = mutableListOf<PkItemBean>()
    private var lastId: String? = null

    override fun getViewBinding() = PkActivityMineCreateBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        loadData()
        initUi()
        setViewListener()
    }

    private fun loadData() {
        getPkList(lastId)
    }

    private fun getPkList(lastId: String?) {
        viewModel.getUserCreatePk(lastId).observe(this) { response ->
            response?.data?.content?.let {
                mPostAdapter.submitList(convertList(it))
                // Takes the last row of the whole list, which is the last week item if any, else
                // the last today item.
                this@MineCreatePkActivity.lastId = newList.lastOrNull()?.pkItemId?.toString()
            } ?: showToast("${response?.message ?: null}.")
        }
    }

    private fun convertList(bean: PostPkListBean): List<PkItemBean> {
        if (bean.today.isNullOrEmpty().not()) {
            // A header row is a PkItemBean with only a title; a section with no items gets no
            // header.
            newList.add(PkItemBean().apply { title = "今天" })
            newList.addAll(bean.today.orEmpty())
        }
        if (bean.week.isNullOrEmpty().not()) {
            newList.add(PkItemBean().apply { title = "最近一周" })
            newList.addAll(bean.week.orEmpty())
        }
        return newList
    }

    private fun initUi() {
        binding.recyclerPkList.adapter = mPostAdapter
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val scrollYOffset = getScrollOffsetYRadio(scrollY, binding.constraintBar.height)
            binding.toolbarBg.alpha = scrollYOffset.toFloat()
            binding.tvTitleBar.visibleOrGone(scrollYOffset >= 1.0)
        })
    }

    private fun setViewListener() {
        mPostAdapter.setOnItemClickListener { _, _, position ->
            val bean = mPostAdapter.items[position]
            DRouter.build("router_pk_list_activity")
                .putExtra("pk_item_id", bean.pkItemId)
                .putExtra("is_mine_pk_list", true)
                .start()
        }
        binding.tvSeeMore.onClick {
            // Asks for the page after the current lastId; its rows are added to newList.
            getPkList(lastId)
        }
    }

    // Share of the bar height scrolled so far, capped at 1.0 once the offset reaches the total.
    private fun getScrollOffsetYRadio(offsetY: Int, total: Int): Double {
        return if (offsetY < total) {
            if (offsetY <= 0) 0.0 else offsetY * 1.0 / total
        } else {
            1.0
        }
    }
}
