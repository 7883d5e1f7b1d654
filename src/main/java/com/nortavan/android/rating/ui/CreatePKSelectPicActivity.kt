/*
 * Collects two photos, one for each slot, and once both are set, sends them in slot order to the
 * create_pk_select_tag route. Each slot's picker callback replaces that slot's list with the
 * chosen media, shows a rounded preview and calls setPostStatus to restyle the next button. The
 * two lists are the shared state. checkPost needs both to be filled, while isShowTipsDialog treats
 * either one as work that the cancel button and the back press must confirm before closing. The
 * activity stays open after moving on and closes only when a PostPkSuccessEvent arrives through
 * EventBus. It registers for these events in onCreate and unregisters in onDestroy.
 */
package com.nortavan.android.rating.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.showMaterialDialog
import com.nortavan.android.common.eventbus.PostPkSuccessEvent
import com.nortavan.android.common.ext.loadRoundCornerNoPlaceholder
import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.manager.PictureManager
import com.nortavan.android.games.databinding.ActivityCreatePkSelectPicBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreatePKSelectPicActivity: BaseViewBindingActivity<ActivityCreatePkSelectPicBinding>() {
    override fun getViewBinding(): ActivityCreatePkSelectPicBinding =
        ActivityCreatePkSelectPicBinding.inflate(layoutInflater)

    /**
     * Holds at most one item for the first slot, because it is cleared before each add; the same
     * list instance is handed to PictureManager on every pick.
     */
    var mFirstImageList = arrayListOf<LocalMedia>()
    /**
     * Follows the same one-item rule for the second slot; its contents always come after the first
     * slot's in mediaList.
     */
    var mSecondImageList: MutableList<LocalMedia> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(com.nortavan.android.resource.R.anim.activity_bottom_in, com.google.android.material.R.anim.abc_fade_out)
        super.onCreate(savedInstanceState)
        // Registered only for this activity's lifetime, so the success event can close the screen
        // only while it exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        super.initView()
        initListener()
    }

    private fun initListener() {
        binding.linearAddFirstPicture.onClick {
            PictureManager.selectSinglePhoto(this, 3f, 4f, mFirstImageList,
                callback = object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Only result[0] is used; a null or empty result and onCancel both leave
                        // the slot as it was.
                        if (!result.isNullOrEmpty() && result.size > 0) {
                            val media = result[0]
                            // Uses the cropped path when present and otherwise the original path,
                            // with 4dp rounding on all four corners.
                            binding.ivFirstIcon.loadRoundCornerNoPlaceholder(
                                media.cutPath ?: media.path,
                                4.dp(this@CreatePKSelectPicActivity).toInt(),leftBottom = true,rightBottom = true,leftTop = true,rightTop = true)
                            // Clearing first keeps the slot at one image, so picking again
                            // replaces the image instead of adding a second one.
                            mFirstImageList.clear()
                            mFirstImageList.add(media)
                            binding.ivFirstAdd.gone()
                            setPostStatus()
                        }
                    }

                    override fun onCancel() {

                    }
                })
        }
        binding.linearAddSecondPicture.onClick {
            PictureManager.selectSinglePhoto(this, 3f, 4f, mSecondImageList,
                callback = object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Mirrors the first slot's handler, using the second slot's views and
                        // list.
                        if (!result.isNullOrEmpty() && result.size > 0) {
                            val media = result[0]
                            binding.ivSecondIcon.loadRoundCornerNoPlaceholder(
                                media.cutPath ?: media.path,
                                4.dp(this@CreatePKSelectPicActivity).toInt(),leftBottom = true,rightBottom = true,leftTop = true,rightTop = true
                            )
                            mSecondImageList.clear()
                            mSecondImageList.add(media)
                            binding.ivSecondAdd.gone()
                            setPostStatus()
                        }
                    }

                    override fun onCancel() {

                    }
                })
        }
        binding.ivCancel.onClick {
            // Either filled slot counts as unsaved work, so closing is confirmed first; with both
            // slots empty the screen closes at once.
            if (isShowTipsDialog()){
                showTipsDialog()
            }else{
                finish()
            }
        }
        binding.tvNext.onClick {
            // Does nothing until both slots hold an image; the styling from setPostStatus only
            // signals this state.
            if (checkPost()){
                // Builds a fresh list in slot order, so with both slots filled mediaList has size
                // 2, index 0 from the first slot and index 1 from the second.
                val list = arrayListOf<LocalMedia>()
                if (mFirstImageList.isNotEmpty()){
                    list.addAll(mFirstImageList)
                }
                if (mSecondImageList.isNotEmpty()){
                    list.addAll(mSecondImageList)
                }
                // Does not call finish here, so this screen stays behind the next one until
                // PostPkSuccessEvent closes it.
                DRouter.build("create_pk_select_tag")
                    .putParcelableArrayList("mediaList",list)
                    .start()
            }
        }
    }

    /**
     * 是否满足发布要求：两张图片都已选择
     */
    private fun checkPost(): Boolean {
        val isEnable = mFirstImageList.isNotEmpty() && mSecondImageList.isNotEmpty()
        return isEnable
    }

    /**
     * 设置下一步按钮的状态
     *
     */
    fun setPostStatus() {
        // Runs after each successful pick; slots are never emptied, so once the enabled style is
        // applied it stays.
        if (checkPost()) {
            binding.tvNext.setTextColor(ContextCompat.getColor(this, com.nortavan.android.games.R.color.black_080808))
            binding.tvNext.background = ContextCompat.getDrawable(
                this,
                com.nortavan.android.resource.R.drawable.shape_solid_00f290_radius_4dp_bg
            )
        } else {
            binding.tvNext.setTextColor(ContextCompat.getColor(this, com.nortavan.android.games.R.color.gray_666666))
            binding.tvNext.background = ContextCompat.getDrawable(
                this,
                com.nortavan.android.resource.R.drawable.shape_solid_1c1c1c_radius_4dp_bg
            )
        }
    }

    /**
     * Delivered on the main thread, so finish runs where UI calls are allowed whenever a
     * PostPkSuccessEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PostPkSuccessEvent) {
        finish()
    }

    private fun showTipsDialog(){
        // Confirm discards both selections by finishing, while Cancel only dismisses the dialog
        // and keeps the chosen images.
        showMaterialDialog(
            this, "Tips", getString(com.nortavan.android.games.R.string.edit_rating_return_tip),
            init = {
                it.setPositiveButton("Confirm") { dialog, _ ->
                    finish()
                    // Dismisses the dialog right after finish is requested so it is not left
                    // showing over the closing activity.
                    dialog.dismiss()
                }
                it.setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
            }, onCreate = {
                val positiveButton = it.getButton(AlertDialog.BUTTON_POSITIVE)
                positiveButton?.setTextColor(
                    getColor(com.nortavan.android.resource.R.color.brand_red)
                )
                val negativeButton = it.getButton(AlertDialog.BUTTON_NEGATIVE)
                negativeButton?.setTextColor(
                    getColor(com.nortavan.android.resource.R.color.brand_blue)
                )
            })
    }
    /**
     * Applies the reverse of the entry animation on every finish call, including the ones from the
     * dialog and the event.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            com.google.android.material.R.anim.abc_fade_in,
            com.nortavan.android.resource.R.anim.activity_bottom_out)
    }

    private fun isShowTipsDialog() = mFirstImageList.isNotEmpty() || mSecondImageList.isNotEmpty()
    /**
     * Back follows the same rule as the cancel button and falls through to the default back
     * handling when both slots are empty.
     */
    override fun onBackPressed() {
        if (isShowTipsDialog()){
            showTipsDialog()
        }else{
            super.onBackPressed()
        }
    }
}
