/*
 * Shares a poster bitmap through ShareUtils.shareImageToIns, first showing a four-step GIF
 * tutorial dialog while FirstTipsHelper.spInsTutorialFirst is true. The visible step lives in one
 * field on the singleton. Every button handler changes that field and then calls nextGif, which
 * restyles the four step labels, loads that step's GIF and sets the main button's text. Pressing
 * the main button on step 4 shares, cancels the dialog and clears the flag, so later calls share
 * directly without the tutorial.
 */
package com.nortavan.android.util

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nortavan.android.common.ext.loadGifWithCorner
import com.nortavan.android.common.extensions.dp2px
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.common.util.ShareUtils
import com.nortavan.android.games.databinding.DialogShareInsTutorialBinding
import com.nortavan.android.resource.R

object ShareInsHelper {

    /**
     * Shared by every dialog this object shows, because it lives on the singleton; only values 1
     * to 4 match a branch in nextGif.
     */
    private var mStep = 1 //当前显示步骤 默认1

    /**
     * 分享Ins
     * @param posterBitmap 分享海报
     * @param step 默认步骤 1 表示显示第一张图片
     */
    fun showShareInsDialog(context: Context, posterBitmap: Bitmap, step: Int = 1) {
        // The step argument is not range-checked, and nextGif renders only steps 1 to 4.
        mStep = step
        // The tutorial appears only while this flag is true; it is cleared only after sharing from
        // step 4, so closing the dialog early shows the tutorial again on the next call.
        if (FirstTipsHelper.spInsTutorialFirst) {
            val dialogBinding = DialogShareInsTutorialBinding.inflate(LayoutInflater.from(context))
            // Built as not cancelable, so the back key and outside taps do not close it; tvClose
            // and sharing from step 4 are the ways to dismiss it.
            val insShareDialog = MaterialAlertDialogBuilder(context).setView(dialogBinding.root)
                .setCancelable(false)
                .setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_solid_171717_radius_8dp_bg
                    )
                )
                .create()
            insShareDialog.show()
            // Renders the step passed in as the argument before any tap happens.
            nextGif(context, dialogBinding)
            dialogBinding.tvClose.onClick {
                //关闭弹窗
                insShareDialog.dismiss()
            }
            dialogBinding.tvNext.onClick {
                // Step 4 is the last step, and there nextGif has already set this button's text to
                // the share label.
                if (mStep == 4) {
                    //点击 执行分享
                    shareBitmapToIns(context, posterBitmap, insShareDialog)
                    // Cleared only after the share call, so a later showShareInsDialog skips the
                    // dialog and shares at once.
                    FirstTipsHelper.spInsTutorialFirst = false
                } else {
                    //点击执行下一步  1-2-3-4
                    mStep++
                    nextGif(context, dialogBinding)
                }
            }
            // Each step label jumps straight to its step; for example, tapping tvThird while on
            // step 1 sets mStep to 3, and tvNext then moves to 4.
            dialogBinding.tvFirst.onClick {
                mStep = 1
                nextGif(context, dialogBinding)
            }
            dialogBinding.tvSecond.onClick {
                mStep = 2
                nextGif(context, dialogBinding)
            }
            dialogBinding.tvThird.onClick {
                mStep = 3
                nextGif(context, dialogBinding)
            }
            dialogBinding.tvFour.onClick {
                mStep = 4
                nextGif(context, dialogBinding)
            }
        } else {
            // No dialog exists on this path, so the default null argument makes the cancel in
            // shareBitmapToIns do nothing.
            shareBitmapToIns(context, posterBitmap)
        }

    }

    /**
     * 执行分享
     */
    private fun shareBitmapToIns(context: Context, posterBitmap: Bitmap, insShareDialog: AlertDialog? = null) {
        // Shares first, then cancels the dialog if one was passed.
        ShareUtils.shareImageToIns(context, posterBitmap)
        insShareDialog?.cancel()
    }

    /**
     * 显示下一个 gif
     */
    private fun nextGif(context: Context, dialogBinding: DialogShareInsTutorialBinding) {
        // Each branch marks one label as current and the other three as not current, then loads
        // that step's GIF with 8dp rounded corners. A value of mStep outside 1 to 4 changes
        // nothing.
        when (mStep) {
            1 -> {
                //当前步骤
                currentStatus(context, dialogBinding.tvFirst)
                //下一个步骤
                preNextStatus(context, dialogBinding.tvSecond)
                preNextStatus(context, dialogBinding.tvThird)
                preNextStatus(context, dialogBinding.tvFour)
                //gif
                dialogBinding.ivGif.loadGifWithCorner(
                    com.nortavan.android.games.R.drawable.gif_share_ins_step1,
                    dp2px(context, 8f).toInt(),
                    true,
                    true,
                    true,
                    true
                )
                //显示 next
                dialogBinding.tvNext.text = context.getString(com.nortavan.android.games.R.string.next)
            }
            2 -> {
                //当前步骤
                currentStatus(context, dialogBinding.tvSecond)
                //下一个步骤
                preNextStatus(context, dialogBinding.tvFirst)
                preNextStatus(context, dialogBinding.tvThird)
                preNextStatus(context, dialogBinding.tvFour)
                //gif
                dialogBinding.ivGif.loadGifWithCorner(
                    com.nortavan.android.games.R.drawable.gif_share_ins_step2,
                    dp2px(context, 8f).toInt(),
                    true,
                    true,
                    true,
                    true
                )
                //显示 next
                dialogBinding.tvNext.text = context.getString(com.nortavan.android.games.R.string.next)
            }
            3 -> {
                //当前步骤
                currentStatus(context, dialogBinding.tvThird)
                //下一个步骤
                preNextStatus(context, dialogBinding.tvFirst)
                preNextStatus(context, dialogBinding.tvSecond)
                preNextStatus(context, dialogBinding.tvFour)
                //gif
                dialogBinding.ivGif.loadGifWithCorner(
                    com.nortavan.android.games.R.drawable.gif_share_ins_step3,
                    dp2px(context, 8f).toInt(),
                    true,
                    true,
                    true,
                    true
                )
                //显示 next
                dialogBinding.tvNext.text = context.getString(com.nortavan.android.games.R.string.next)

            }
            // Only this last step switches the main button's text to the share label, which
            // matches the mStep == 4 check in the tvNext handler.
            4 -> {
                //当前步骤
                currentStatus(context, dialogBinding.tvFour)
                //下一个步骤
                preNextStatus(context, dialogBinding.tvFirst)
                preNextStatus(context, dialogBinding.tvSecond)
                preNextStatus(context, dialogBinding.tvThird)
                //gif
                dialogBinding.ivGif.loadGifWithCorner(
                    com.nortavan.android.games.R.drawable.gif_share_ins_step4,
                    dp2px(context, 8f).toInt(),
                    true,
                    true,
                    true,
                    true
                )
                //显示 share on story
                dialogBinding.tvNext.text = context.getString(com.nortavan.android.games.R.string.share_on_story)
            }
        }
    }

    /**
     * 当前步骤 样式
     */
    private fun currentStatus(context: Context, text: TextView) {
        // Dark text on a light circle marks the current step.
        text.setTextColor(ContextCompat.getColor(context, com.nortavan.android.games.R.color.black_080808))
        text.background = ContextCompat.getDrawable(context, R.drawable.shape_circle_f2ffffff)
    }

    /**
     * 下一个步骤 样式
     */
    private fun preNextStatus(context: Context, text: TextView) {
        // White text on a grey circle marks every non-current step, including steps already
        // passed.
        text.setTextColor(ContextCompat.getColor(context, com.nortavan.android.games.R.color.white))
        text.background = ContextCompat.getDrawable(context, R.drawable.shape_circle_4d4d4d)
    }
}
