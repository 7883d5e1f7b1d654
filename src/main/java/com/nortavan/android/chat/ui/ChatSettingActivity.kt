/*
 * Shows the settings screen for one chat. On creation it loads the settings through
 * ChatMgrViewModel and fills the pin switch and the character card, then wires up the click and
 * switch listeners. Pin toggles and memory clearing go back through the view model with the
 * dialogueId extra. Each non-null result is then announced with an empty-string post on a
 * LiveEventBus channel.
 */
package com.nortavan.android.chat.ui

import androidx.activity.viewModels
import com.nortavan.android.chat.data.RoleDetailBean
import com.nortavan.android.chat.ui.dialog.ClearRoleMemoryDialog
import com.nortavan.android.chat.viewmodel.ChatMgrViewModel
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.databinding.BbsChatActivityChatSettingBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class ChatSettingActivity : BaseViewBindingActivity<BbsChatActivityChatSettingBinding>() {

    override fun getViewBinding(): BbsChatActivityChatSettingBinding =
        BbsChatActivityChatSettingBinding.inflate(layoutInflater)

    /**
     * This is the key for loading settings, and it becomes an empty string when the "id" extra is
     * missing.
     */
    private val mId by lazy {
        intent.getStringExtra("id") ?: ""
    }

    /**
     * This holds the "dialogueId" extra, which pinning and history deletion send, and it is empty
     * when that extra is absent.
     */
    private val mCharacterId by lazy {
        intent.getStringExtra("dialogueId") ?: ""
    }

    private val viewModel: ChatMgrViewModel by  viewModels()

    /**
     * This stays false until the settings first arrive, so the switch listener ignores any toggle
     * made before then. That includes the isChecked assignment inside loadData, which runs before
     * the flag flips.
     */
    private var isSetTop = false

    override fun initView() {
        super.initView()
        loadData()
        initUi()
        setViewListener()
    }

    private fun initUi() {

    }
    override fun initImmersionStatusBar() {
        immersionStatusBar(com.nortavan.android.resource.R.color.surface_container_lowest)
    }

    private fun loadData() {
        viewModel.getChatSetting(mId).observe(this) {
            if (it != null) {
                // A missing payload or a null isTopChat leaves the switch off.
                binding.switchSetting.isChecked = it.payLoad?.isTopChat ?: false
                setUi(it.payLoad?.virtualCharacterDetail)
                isSetTop = true
            }
        }
    }

    // 置顶/取消置顶会话
    private fun topDialogue() {
        // A null result is skipped silently, and no event is posted.
        viewModel.topDialogue(mCharacterId).observe(this) {
            if (it != null) {
                LiveEventBus.get<Any>("top_success_event").post("")
            }
        }
    }

    private fun deleteHistory() {
        viewModel.deleteHistory(mCharacterId).observe(this) {
            if (it != null) {
                LiveEventBus.get<Any>("clear_memory_success_event").post("")
            }
        }
    }

    private fun setUi(detailBean: RoleDetailBean?) {
        detailBean?.run {
            binding.ivRoleAvatar.loadUrl(characterIcon)
            binding.tvRoleName.text(characterName)
            binding.tvRoleDesc.text(description)
        }

    }

    private fun setViewListener() {
        binding.relativeClearMemory.onClick {
            showDeleteDialog()
        }
        binding.ivBack.onClick {
            finish()
        }
        // The isChecked value is unused, because topDialogue sends only the dialogue id whichever
        // way the switch moves.
        binding.switchSetting.setOnCheckedChangeListener { _, isChecked ->
            if (isSetTop) {
                topDialogue()
            }
        }
    }

    private fun showDeleteDialog() {

        // Outside touches don't dismiss the popup, and it is destroyed on dismiss, so each click
        // builds a new dialog.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .asCustom(ClearRoleMemoryDialog(this) {
                // Deletion runs only from the dialog's callback, never straight from the row
                // click.
                deleteHistory()
            })
            .show()
    }
}
