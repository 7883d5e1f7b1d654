/*
 * Binds a list of two-sided vote items, where each row shows a title, a join count and the first
 * two options with their images, titles and a GIF or video badge. After the content is set, the
 * item's whichClick value picks the display path. A value of 1 or 2 plays a short press animation
 * on the tapped image, then resets whichClick to 0 and shows the result with animations. Any other
 * value draws the result or idle state at once. The result state comes from each option's isChoose
 * flag, and the bar and percentages come from the option rates.
 */
package com.nortavan.android.pk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.getDp
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.NumberFormatUtil
import com.nortavan.android.common.util.PKMediaConstants
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.PkViewItemPkDetailBinding
import com.nortavan.android.pk.data.PkBean
import com.nortavan.android.rating.view.TrapezoidImageView

/**
 * Holds two callbacks, each taking a position and a side flag. It hands both of them to every
 * holder it binds.
 */
class PkDetailAdapter(
    private val onClickListener: (position: Int, isPkLeft: Boolean) -> Unit,
    private val onDoubleClickListener: (position: Int, isPkLeft: Boolean) -> Unit
) : BaseQuickAdapter<PkBean, PkDetailAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PkBean?) {
        // A null item skips binding entirely, so the recycled holder keeps whatever it showed for
        // its previous item.
        item?.let { holder.setData(it, onClickListener, onDoubleClickListener) }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The context and viewType are ignored, so every row is built from the same layout.
        return ViewHolder(parent)
    }

    /**
     * 获取最后一个数据
     */
    fun getTailEntity(): PkBean? {
        // With three items this returns items[2]. An empty list gives null instead of throwing.
        if (items.isNotEmpty()) {
            return items[items.size - 1]
        }
        return null
    }

    /**
     * The binding is inflated in a default argument from the parent's context. attachToRoot is
     * false because RecyclerView attaches the row view itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        private val binding: PkViewItemPkDetailBinding = PkViewItemPkDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setData(
            item: PkBean,
            onClickListener: (position: Int, isPkLeft: Boolean) -> Unit,
            onDoubleClickListener: (position: Int, isPkLeft: Boolean) -> Unit
        ) {
            binding.tvTitle.text(item.title)
            binding.tvJoinNumber.text(item.getPkJoinCountStr())
            // Only the first two options are shown and any further entries are ignored. With fewer
            // than two, the option views keep the values from the holder's previous bind.
            if (item.pkItemList.size > 1) {
                val firstItem = item.pkItemList[0]
                val secondItem = item.pkItemList[1]
                // GIF and MP4 show a label icon and any other type hides the badge. The explicit
                // gone() matters because holders are reused between items.
                when (firstItem.resourceType) {
                    PKMediaConstants.MEDIA_TYPE_GIF -> {
                        binding.ivFirstScale.visible()
                        binding.ivFirstScale.setImageResource(R.drawable.icon_gif_label)
                    }

                    PKMediaConstants.MEDIA_TYPE_MP4 -> {
                        binding.ivFirstScale.visible()
                        binding.ivFirstScale.setImageResource(R.drawable.icon_video_label)
                    }

                    else -> {
                        binding.ivFirstScale.gone()
                    }
                }
                binding.tvTitleFirst.text(firstItem.title)
                binding.ivImageFirst.loadUrl(firstItem.img)

                when (secondItem.resourceType) {
                    PKMediaConstants.MEDIA_TYPE_GIF -> {
                        binding.ivSecondScale.visible()
                        binding.ivSecondScale.setImageResource(R.drawable.icon_gif_label)
                    }

                    PKMediaConstants.MEDIA_TYPE_MP4 -> {
                        binding.ivSecondScale.visible()
                        binding.ivSecondScale.setImageResource(R.drawable.icon_video_label)
                    }

                    else -> {
                        binding.ivSecondScale.gone()
                    }
                }
                binding.tvTitleSecond.text(secondItem.title)
                binding.ivImageSecond.loadUrl(secondItem.img)

            }

            // A value of 1 animates the first image and 2 animates the second. The animation path
            // later clears whichClick and calls updateProgressBar with startAnimation set to true.
            when (item.whichClick) {
                1 -> {
                    // The arguments are the image that shrinks, the opposite image, the side flag,
                    // and the title on the other side, which both get dimmed.
                    updateScale(binding.ivImageFirst, binding.ivImageSecond, true, binding.tvTitleSecond, item)
                }

                2 -> {
                    updateScale(binding.ivImageSecond, binding.ivImageFirst, false, binding.tvTitleFirst, item)
                }

                else -> {
                    updateProgressBar(item)
                }
            }
        }


        /**
         * startAnimation is true only when this is called from the end of the press animation.
         * Plain binds pass false, so scrolling never replays the bar or emoji animations.
         */
        private fun updateProgressBar(item: PkBean, startAnimation: Boolean = false) {
            // isJoin is overwritten on every bind from the isChoose flags, so any earlier value is
            // discarded. An empty list gives false.
            item.isJoin = item.pkItemList.any { it.isChoose == true }
            if (item.isJoin == true) {
                // Only the first option's flag decides the side. If it is not chosen, the second
                // side is treated as chosen.
                val isChooseFirst = item.pkItemList[0].isChoose == true
                binding.ivImageFirst.alpha = if (isChooseFirst) 1.00f else 0.5f
                binding.ivImageSecond.alpha = if (isChooseFirst) 0.5f else 1.00f
                binding.tvTitleFirst.alpha = if (isChooseFirst) 1.00f else 0.5f
                binding.tvTitleSecond.alpha = if (isChooseFirst) 0.5f else 1.00f
                if (isChooseFirst) {
                    addStroke(binding.ivImageFirst)
                    removeStroke(binding.ivImageSecond)
                } else {
                    removeStroke(binding.ivImageFirst)
                    addStroke(binding.ivImageSecond)
                }
                binding.linearPkStatus.visible()
                binding.linearPkStatus.bringToFront()
                // The progress is reset before it starts, so the animation runs from zero rather
                // than from a recycled row's old value.
                binding.relativeProgress.resetProgress()
                setPkYesImgStatus(isChooseFirst)
                // If the first option has rate 62 and is chosen, the bar gets 62 and the labels
                // show the formatted 62 and 38 followed by "%". If the second is chosen with rate
                // 38, the bar gets 100 - 38 = 62.
                binding.relativeProgress.startAnimatorProgress(getFirstRate(item, isChooseFirst), startAnimation)
                binding.tvFirstPkCount.text(NumberFormatUtil.autoFormatOneAmount(getFirstRate(item, isChooseFirst)) + "%")
                binding.tvSecondPkCount.text(NumberFormatUtil.autoFormatOneAmount((100f - getFirstRate(item, isChooseFirst))) + "%")
                // Only a fresh tap shows the win or fail emoji over the chosen side. Every other
                // bind hides both emojis so recycled rows start clean.
                if (startAnimation) {
                    setEmojiResource(isChooseFirst, item.isWin == true)
                    updateEmoji(if (isChooseFirst) binding.ivFirstEmoji else binding.ivSecondEmoji)
                } else {
                    resetEmoji(binding.ivFirstEmoji)
                    resetEmoji(binding.ivSecondEmoji)
                }
            } else {
                // No option is chosen, so everything returns to neutral: full opacity, no strokes,
                // 0% labels, and the status row and check marks hidden.
                binding.ivImageFirst.alpha = 1.00f
                binding.ivImageSecond.alpha = 1.00f
                binding.tvTitleFirst.alpha = 1.00f
                binding.tvTitleSecond.alpha = 1.00f
                binding.tvFirstPkCount.text("0%")
                binding.tvSecondPkCount.text("0%")
                removeStroke(binding.ivImageFirst)
                removeStroke(binding.ivImageSecond)
                resetEmoji(binding.ivFirstEmoji)
                resetEmoji(binding.ivSecondEmoji)
                binding.relativeProgress.resetProgress()
                binding.linearPkStatus.gone()
                binding.ivFirstClicked.gone()
                binding.ivSecondClicked.gone()
            }
        }

        private fun setEmojiResource(isChooseFirst: Boolean, isWin: Boolean) {
            // The emoji depends only on isWin. The other side's emoji keeps whatever image it had,
            // and it stays hidden.
            val resource = if (isWin) R.drawable.icon_pk_win_emoji else R.drawable.icon_pk_fail_emoji
            if (isChooseFirst) {
                binding.ivFirstEmoji.setImageResource(resource)
            } else {
                binding.ivSecondEmoji.setImageResource(resource)
            }
        }

        private fun setPkYesImgStatus(isChooseFirst: Boolean) {
            // Exactly one check mark is visible, on the chosen side.
            binding.ivFirstClicked.visibleOrGone(isChooseFirst)
            binding.ivSecondClicked.visibleOrGone(!isChooseFirst)
        }


        private fun updateScale(
            view1: TrapezoidImageView,
            view2: View,
            isClickLeft: Boolean,
            grayText: TextView,
            item: PkBean
        ) {
            // Opacity is restored first so that a row left dimmed by a previous result starts the
            // press from full opacity.
            binding.ivImageFirst.alpha = 1.00f
            binding.ivImageSecond.alpha = 1.00f
            binding.tvTitleFirst.alpha = 1.00f
            binding.tvTitleSecond.alpha = 1.00f
            binding.linearPkStatus.gone()
            // Raising the views in this order leaves the VS image and the status row drawn above
            // the scaled image.
            view1.bringToFront()
            binding.ivVsPic.bringToFront()
            binding.linearPkStatus.bringToFront()
            // 设置缩放的中心点：X轴在靠外的一侧
            view1.pivotX = (if (isClickLeft) 0 else view1.width).toFloat()
            view1.pivotY = view1.height / 2f // 将Y轴中心点移动到控件的中心
            // 缩放动画
            view1.animate()
                .withStartAction {
                    // When the shrink begins, the opposite image and title fade to 0.5 over 330 ms
                    // and the tapped image gets its stroke.
                    updateAlpha(view2)
                    updateAlpha(grayText)
                    addStroke(view1)
                }
                .scaleX(0.95f)  // 水平方向缩放到0.95倍
                .scaleY(0.95f)  // 垂直方向缩放到0.95倍
                .alpha(0.7f)  // 透明度改变为0.7
                .setDuration(200)  // 动画持续时间200ms
                .withEndAction {
                    // 缩放后的恢复动画
                    view1.animate()
                        .scaleX(1f)  // 恢复到正常
                        .scaleY(1f)  // 恢复到正常
                        .alpha(1f)  // 恢复透明度
                        .setDuration(200)  // 动画持续时间200ms
                        .withEndAction {
                            // whichClick must be cleared before the result is drawn, or a later
                            // rebind of this item would replay the press animation.
                            item.whichClick = 0
                            updateProgressBar(item, true)
                        }.start()
                }.start()
        }

        /**
         * 更新表情
         */
        private fun updateEmoji(emoji: ImageView) {
            // The view is made visible before post so that it has a measured height when the
            // posted block runs.
            emoji.visible()
            emoji.bringToFront()

            emoji.post {
                // The emoji starts invisible and at zero scale, shifted down by half its own
                // height.
                val transY = emoji.height / 2f
                emoji.scaleX = 0F
                emoji.scaleY = 0F
                emoji.alpha = 0F
                emoji.translationY = transY
                // The emoji rises by the distance from getEmojiTransByY and grows to 0.6 over 800
                // ms. It then settles at 0.5 over 800 ms, and finally fades out while moving up by
                // getDp(20) more over 600 ms.
                getEmojiTransByY {
                    emoji.animate()
                        .scaleX(0.6f)  // 水平方向放大到0.6倍
                        .scaleY(0.6f)  // 垂直方向放大到0.6倍
                        .alpha(1f)  // 恢复透明度
                        .translationYBy(-it)
                        .setDuration(800)  // 动画持续时间800ms
                        .withEndAction {
                            // 放大后的缩小动画
                            emoji.animate()
                                .scaleX(0.5f)  // 缩小到0.5倍
                                .scaleY(0.5f)  // 缩小到0.5倍
                                .alpha(1f)  // 恢复透明度
                                .setDuration(800)  // 动画持续时间800ms
                                .withEndAction {
                                    emoji.animate()
                                        .alpha(0f)  // 淡出
                                        .translationYBy(getDp(-20))
                                        .setDuration(600)  // 动画持续时间600ms
                                        .start()
                                }.start()
                        }.start()
                }
            }
        }

        private fun resetEmoji(emoji: ImageView) {
            // The start state matches updateEmoji's, but the view is hidden. Posting keeps this
            // after any pending layout, so a reset queued after an emoji starts would still clear
            // it.
            emoji.post {
                val transY = emoji.height / 2f
                emoji.scaleX = 0F
                emoji.scaleY = 0F
                emoji.alpha = 0F
                emoji.translationY = transY
                emoji.gone()
            }
        }

        /**
         * 计算表情上移的距离：图片高度的一半减去32dp
         */
        private fun getEmojiTransByY(block: (transY: Float) -> Unit) {
            // Height / 2 is integer division, so a 401 px image gives 200 before getDp(32) is
            // subtracted. The post waits for the image to be laid out so its height is not zero.
            binding.ivImageFirst.post { block(binding.ivImageFirst.height / 2 - getDp(32)) }
        }

        /**
         * This returns the first side's percentage for the bar. A missing option counts as rate 0,
         * so a missing first option gives 0 and a missing second option gives 100 when the second
         * side is chosen.
         */
        private fun getFirstRate(item: PkBean, isChooseFirst: Boolean): Float {
            val firstItem = item.pkItemList.getOrNull(0)
            val secondItem = item.pkItemList.getOrNull(1)

            return if (isChooseFirst) {
                firstItem?.rate ?: 0f
            } else {
                100f - (secondItem?.rate ?: 0f)
            }
        }

        private fun updateAlpha(view: View) {
            // The opposite side is dimmed over 330 ms, longer than the 200 ms shrink, so the
            // dimming is still running when the tapped image begins to recover.
            view.animate()
                .alpha(0.5f)
                .setDuration(330).start()
        }

        private fun updateAlpha7(view: View) {
            view.animate()
                .alpha(0.7f)
                .setDuration(1000).start()
        }

        private fun updateAlpha10(view: View) {
            view.animate()
                .alpha(1f)
                .setDuration(1000).start()
        }

        private fun addStroke(view: TrapezoidImageView) {
            // A 2 dp stroke marks the tapped or chosen image. Every path that adds it removes it
            // from the other image, and the idle state removes both.
            view.setStrokeWidthDp(2f)
        }

        private fun removeStroke(view: TrapezoidImageView) {
            view.setStrokeWidthDp(0f)
        }
    }

}
