/*
 * Lets the user choose labels for a PK. The top list holds the chosen labels followed by a
 * trailing add item, and the bottom list shows hot labels loaded through PkViewModel. Tapping a
 * hot label toggles its isSelected flag and inserts it into, or removes it from, the top list.
 * Tapping a chosen label removes it and clears the flag on the matching hot label, while the add
 * item opens a popup for a custom label. The complete button posts the adapter's getSelectLabels()
 * result on an event bus and then closes the page.
 */
package com.nortavan.android.pk.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.databinding.PkActivityAddPkLabelBinding
import com.nortavan.android.pk.adapter.PkMineLabelAdapter
import com.nortavan.android.pk.adapter.PkMoreLabelAdapter
import com.nortavan.android.pk.data.LabelBean
import com.nortavan.android.pk.ui.dialog.AddLabelEditPopup
import com.nortavan.android.pk.viewmodel.PkViewModel
import com.nortavan.android.resource.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * 添加 PK 标签：上方为已选标签（末尾为自定义添加项），下方为热门标签列表
 */
class AddPkLabelActivity : BaseViewBindingActivity<PkActivityAddPkLabelBinding>() {

    private val viewModel: PkViewModel by viewModels()

    private val mMineLabelAdapter by lazy { PkMineLabelAdapter() }
    private val mMoreLabelAdapter by lazy { PkMoreLabelAdapter() }

    private val initMineLabels by lazy {
        // Labels the caller had already chosen, read lazily once from the "selected_pk_labels"
        // extra and reused by both lists.
        intent.getParcelableArrayListExtra<LabelBean>("selected_pk_labels") as List<LabelBean>
    }

    override fun getViewBinding() = PkActivityAddPkLabelBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter animation is set before super.onCreate, so the page slides up from the bottom
        // while the previous page fades; finish sets the reverse pair.
        overridePendingTransition(
            R.anim.activity_bottom_in,
            com.google.android.material.R.anim.abc_fade_out
        )
        super.onCreate(savedInstanceState)
    }

    override fun initImmersionStatusBar() {
        immersionStatusBar(this, R.color.surface_container1)
    }

    override fun initView() {
        super.initView()
        // loadData runs first, so the top list already has its items when initUi calls
        // setCompeteStatus.
        loadData()
        initUi()
        setViewListener()
    }

    private fun loadData() {
        val datas = mutableListOf<LabelBean>()
        val dataMy = initMineLabels.toMutableList()
        // The add item always stays last, so every insert uses index size - 1. For example, with
        // two chosen labels the list is [a, b, add], and a new label goes in at index 2.
        dataMy.add(LabelBean.sAddCustomLabel)
        mMineLabelAdapter.submitList(dataMy)
        viewModel.getPkHotTag().observe(this) {
            it?.let { labelList ->
                datas.addAll(labelList.content)
                // A hot label equal to an initially chosen one is replaced by that chosen
                // instance, so both lists share one object and its isSelected flag matches in
                // both.
                val allList = datas.map { lb ->
                    initMineLabels.find { it == lb } ?: lb
                }
                mMoreLabelAdapter.submitList(allList)
            }
        }
    }

    private fun initUi() {
        binding.run {
            recyclerMineLabels.adapter = mMineLabelAdapter
            recyclerAllLabels.adapter = mMoreLabelAdapter
        }
        setCompeteStatus()
    }

    private fun setViewListener() {
        mMoreLabelAdapter.setOnDebouncedItemClick { adapter, view, position ->
            val item = mMoreLabelAdapter.items[position]
            item.isSelected = !item.isSelected

            if (item.isSelected) {
                // Inserts just before the trailing add item.
                mMineLabelAdapter.add(mMineLabelAdapter.items.size - 1, item)
            } else {
                mMineLabelAdapter.remove(item)
            }
            mMoreLabelAdapter.set(position, item)
            setCompeteStatus()
        }
        mMineLabelAdapter.setOnDebouncedItemClick { adapter, view, position ->
            val item = mMineLabelAdapter.items[position]
            //点击添加标签项，弹出自定义标签编辑框
            if (item.isCustomAddLabel()) {
                showCustomLabel()
                return@setOnDebouncedItemClick
            }
            // Only items other than the add item get here, so the add item itself is never
            // removed.
            mMineLabelAdapter.removeAt(position)
            //所选的更多标签-1
            if (item.isCustom == false) {
                val indexOfMore = mMoreLabelAdapter.items.indexOf(item)
                // indexOf returns -1 when the removed label is not in the hot list, and in that
                // case nothing more changes.
                if (indexOfMore > -1) {
                    item.isSelected = false
                    mMoreLabelAdapter.set(indexOfMore, item)
                }
            }
            setCompeteStatus()
        }
        binding.ivClose.onClick { finish() }
        //通知回传，结束页面
        binding.tvComplete.onClick {
            LiveEventBus.get<Any>("pk_add_label_success_event")
                .post(mMineLabelAdapter.getSelectLabels())
            finish()
        }
    }

    /**
     * 设置完成按钮状态
     */
    private fun setCompeteStatus() {
        val size = mMineLabelAdapter.items.size
        binding.tvComplete.run {
            // The add item always counts toward size, so a size of 1 means nothing is chosen and
            // the button stays disabled.
            isEnabled = size > 1
            if (size > 1) {
                setBackgroundColor(ContextCompat.getColor(this@AddPkLabelActivity, R.color.brand_green))
                setTextColor(ContextCompat.getColor(this@AddPkLabelActivity, R.color.system_gray10))
            } else {
                setBackgroundColor(ContextCompat.getColor(this@AddPkLabelActivity, R.color.surface_container5))
                setTextColor(ContextCompat.getColor(this@AddPkLabelActivity, R.color.system_white9))
            }
        }
    }

    private fun showCustomLabel() {
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .asCustom(AddLabelEditPopup(this) { newLabelStr ->
                if (isRepeat(newLabelStr).not()) {
                    mMineLabelAdapter.add(
                        mMineLabelAdapter.items.size - 1,
                        LabelBean.newCustomLabel(newLabelStr)
                    )
                    setCompeteStatus()
                } else {
                    showToast("该标签已存在")
                }
            }).show()
    }

    /**
     * 已选标签或更多标签中存在同名标签，算重复
     */
    private fun isRepeat(newLabelStr: String): Boolean {
        // Names are compared exactly, so "Hot" and "hot" do not count as a repeat; the add item's
        // own tagName is checked as well.
        val chzMine = mMineLabelAdapter.items.any {
            it.tagName == newLabelStr
        }
        val chzMore = mMoreLabelAdapter.items.any {
            it.tagName == newLabelStr
        }
        return chzMine || chzMore
    }

    override fun finish() {
        super.finish()
        // The exit animation is applied after super.finish and reverses the enter pair.
        overridePendingTransition(
            com.google.android.material.R.anim.abc_fade_in,
            R.anim.activity_bottom_out
        )
    }
}
