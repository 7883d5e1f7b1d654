/*
 * Shows a RecyclerView filled from ScrollAdapter with four fixed strings, where PagerSnapHelper
 * makes each fling settle on one item. initView runs the setup after the base class's own work.
 */
package com.nortavan.android.chat.ui

import androidx.recyclerview.widget.PagerSnapHelper
import com.nortavan.android.chat.adapter.ScrollAdapter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.games.databinding.ActivityScrollLayoutBinding

class ScrollActivity : BaseViewBindingActivity<ActivityScrollLayoutBinding>() {
    /**
     * Created on first access, inside initUi.
     */
    private val mAdapter by lazy { ScrollAdapter() }

    override fun getViewBinding(): ActivityScrollLayoutBinding {
        return ActivityScrollLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        loadData()
        initUi()
        setViewListener()
    }


    private fun initUi() {
        binding.recyclerView.apply {
            setNestedScrollingEnabled(true)
        }
        // Snapping settles each scroll so one item is aligned, giving page-by-page movement.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
        mAdapter.submitList(mutableListOf("这是第一个", "这是第二个", "这是第三个", "这是第四个"))
    }


    private fun loadData() {

    }


    private fun setViewListener() {
    }

}
