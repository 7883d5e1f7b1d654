/*
 * Binds two-option vote cards (PkItemBean) into item_pk_option_view rows and drives their tap
 * animation and result bars. convert loads both option images and dims the unchosen one. It then
 * either plays updateScale's animation or redraws the percentage bars through updateProgressBar.
 * updateClickedItem triggers the animation by setting whichClick and rebinding; the animation's
 * end counts the vote, while updateJoinedItem counts it at once.
 */
package com.nortavan.android.discovery.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.discovery.data.PkItemBean
import com.nortavan.android.games.R
import com.nortavan.android.rating.view.TrapezoidImageView

class PkOptionAdapter :
    BaseQuickAdapter<PkItemBean, BaseViewHolder>(R.layout.item_pk_option_view) {

    /**
     * Registers both images and the share button for child clicks, so taps on them reach the
     * adapter's child click listener.
     */
    init {
        addChildClickViewIds(
            R.id.ivImageFirst, R.id.ivImageSecond, R.id.ivShare,
        )
    }

    override fun convert(holder: BaseViewHolder, item: PkItemBean) {
        val textViewFirst = holder.getView<TextView>(R.id.tvFirstPkCount)
        val textViewSecond = holder.getView<TextView>(R.id.tvSecondPkCount)
        val ivImageFirst = holder.getView<TrapezoidImageView>(R.id.ivImageFirst)
        val ivImageSecond = holder.getView<TrapezoidImageView>(R.id.ivImageSecond)
        val progressBarFirst = holder.getView<ProgressBar>(R.id.progressFirst)
        val progressBarSecond = holder.getView<ProgressBar>(R.id.progressSecond)
        val linearPkStatus = holder.getView<LinearLayout>(R.id.linearPkStatus)
        val ivVsPic = holder.getView<ImageView>(R.id.ivVsPic)
        // Sums totalCount over all options. For example, counts 5 and 7 give "12 Votings", while
        // null options or zero counts give "Go voting".
        var totalNumber = 0
        item.options?.forEach {
            totalNumber += it.totalCount
        }
        holder.setText(R.id.tvPkTitle, item.title)
        holder.setText(R.id.tvPkNumber, if (totalNumber > 0) "$totalNumber Votings" else "Go voting")
        item.options?.let {
            // Images, alpha and animation need at least two options; with fewer, only the
            // updateProgressBar call below runs.
            if (it.size > 1) {
                val firstOption = it[0]
                val secondOption = it[1]
                ivImageFirst.loadUrl(firstOption.img)
                ivImageSecond.loadUrl(secondOption.img)

                // 修改透明度
                val userOptionId = item.userOptionId
                // The option matching userOptionId stays opaque and the other drops to half alpha;
                // with no match, such as before any vote, both stay opaque.
                when (userOptionId) {
                    firstOption.optionId -> {
                        setAlpha(ivImageFirst, 1f, ivImageSecond, 0.5f)
                    }

                    secondOption.optionId -> {
                        setAlpha(ivImageFirst, 0.5f, ivImageSecond, 1f)
                    }

                    else -> {
                        // 初始或未点击明确项
                        setAlpha(ivImageFirst, 1f, ivImageSecond, 1f)
                    }
                }

                // 一次性更新按钮，点击后进行缩放
                when (item.whichClick) {
                    // whichClick 1 animates the first image and 2 the second; both values come
                    // from updateClickedItem.
                    1 -> updateScale(
                        ivImageFirst, ivImageSecond, true, item, textViewFirst, textViewSecond,
                        progressBarFirst, progressBarSecond, linearPkStatus, ivVsPic
                    )
                    2 -> updateScale(
                        ivImageSecond, ivImageFirst, false, item, textViewFirst, textViewSecond,
                        progressBarFirst, progressBarSecond, linearPkStatus, ivVsPic
                    )
                    else -> {
                        updateProgressBar(
                            item,
                            textViewFirst,
                            textViewSecond,
                            progressBarFirst,
                            progressBarSecond,
                            linearPkStatus
                        )
                    }
                }
            }
            // Runs for every item whose options are non-null, so after a click updateScale redraws
            // the bars a second time once the vote is counted.
            updateProgressBar(
                item,
                textViewFirst,
                textViewSecond,
                progressBarFirst,
                progressBarSecond,
                linearPkStatus
            )
        }
    }

    private fun setAlpha(
        firstImage: ImageView,
        firstAlpha: Float,
        secondImage: ImageView,
        secondAlpha: Float
    ) {
        firstImage.alpha = firstAlpha
        secondImage.alpha = secondAlpha
    }

    /**
     * Recomputes isJoin and redraws both bars. isJoin is true only when userOptionId is nonzero
     * and matches some optionId; otherwise both labels read 0%, both bars go to 0 and the status
     * row is hidden.
     */
    private fun updateProgressBar(
        item: PkItemBean,
        textViewFirst: TextView,
        textViewSecond: TextView,
        progressBarFirst: ProgressBar,
        progressBarSecond: ProgressBar,
        linearPkStatus: LinearLayout
    ) {
        item.options?.let { options ->
            val bean = options.find { it.optionId == item.userOptionId }
            item.isJoin = item.userOptionId != 0 && bean != null

            val total = options.sumOf { it.totalCount }
            if (options.size > 1) {
                val firstOption = options[0]
                val secondOption = options[1]
                if (total != 0) {
                    // Percentages are truncated for display. Counts 2 and 1 give a total of 3,
                    // then 66.67 and 33.33, shown as 66% and 33%, so the labels can sum to under
                    // 100.
                    val firstPercentage = (firstOption.totalCount.toDouble() / total) * 100
                    val secondPercentage = (secondOption.totalCount.toDouble() / total) * 100

                    val firstPercentageInt = firstPercentage.toInt()
                    textViewFirst.text = "$firstPercentageInt%"

                    val secondPercentageInt = secondPercentage.toInt()
                    textViewSecond.text = "$secondPercentageInt%"

                    // The leading option, or the first on a tie, gets the first-progress drawable
                    // and the other gets the second. With counts 1 and 3 the styles swap.
                    val firstDrawableId = if (firstPercentage >= secondPercentage) {
                        com.nortavan.android.resource.R.drawable.layer_list_pk_first_progress_bar
                    } else {
                        com.nortavan.android.resource.R.drawable.layer_list_pk_second_progress_bar
                    }
                    val secondDrawableId = if (firstPercentage >= secondPercentage) {
                        com.nortavan.android.resource.R.drawable.layer_list_pk_second_progress_bar
                    } else {
                        com.nortavan.android.resource.R.drawable.layer_list_pk_first_progress_bar
                    }
                    progressBarFirst.progressDrawable =
                        androidx.core.content.ContextCompat.getDrawable(context, firstDrawableId)
                    progressBarSecond.progressDrawable =
                        androidx.core.content.ContextCompat.getDrawable(context, secondDrawableId)

                    // 采用 Android动画 异步过渡
                    setProgressSmooth(progressBarFirst, firstPercentageInt)
                    setProgressSmooth(progressBarSecond, secondPercentageInt)
                }
            }
            if (item.isJoin == true) {
                linearPkStatus.visible()
                linearPkStatus.bringToFront()
            } else {
                textViewFirst.text = "0%"
                textViewSecond.text = "0%"
                progressBarFirst.progress = 0
                progressBarSecond.progress = 0
                linearPkStatus.gone()
            }
        }
    }

    private fun updateAlpha4(view: View) {
        view.animate()
            .alpha(0.5f)
            .setDuration(330)
            .start()
    }

    /**
     * Plays the tap feedback: the tapped image grows to 105% over 330 ms while the other fades to
     * half alpha, then it shrinks back over another 330 ms. Only then are the vote count,
     * userOptionId and bars updated.
     */
    private fun updateScale(
        scaledView: View,
        otherView: View,
        isFirst: Boolean,
        item: PkItemBean,
        textViewFirst: TextView,
        textViewSecond: TextView,
        progressBarFirst: ProgressBar,
        progressBarSecond: ProgressBar,
        linearPkStatus: LinearLayout,
        ivVsPic: ImageView
    ) {
        scaledView.bringToFront()  // 确保目标视图在最上层
        ivVsPic.bringToFront()  // 确保目标视图在最上层

        // 动态设置 pivotX 以确保 scaleX 动画从正确的方向缩放
        scaledView.pivotX = if (isFirst) 0f else scaledView.width.toFloat()
        // With pivotX at 0 the first image grows rightward; at full width the second image grows
        // leftward. pivotY at mid-height keeps the vertical growth even.
        scaledView.pivotY = scaledView.height / 2f

        // 为未点击的选项设置透明度，并在点击后增量 totalCount
        scaledView.animate()
            .withStartAction {
                updateAlpha4(otherView)
            }
            .scaleX(1.05f)
            .scaleY(1.05f)
            .setDuration(330)
            .withEndAction {
                scaledView.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(330)
                    .withEndAction {
                        // Clearing whichClick makes a later rebind take the updateProgressBar path
                        // instead of replaying the animation.
                        item.whichClick = 0
                        // Index 1 relies on convert's two-option check; with null options the
                        // count is skipped, but the bars are still redrawn.
                        item.options?.let { options ->
                            options[if (isFirst) 0 else 1].totalCount++  // 增量计数
                            item.userOptionId = options[if (isFirst) 0 else 1].optionId
                        }
                        updateProgressBar(
                            item,
                            textViewFirst,
                            textViewSecond,
                            progressBarFirst,
                            progressBarSecond,
                            linearPkStatus
                        )

                    }
                    .start()
            }
            .start()
    }

    /**
     * Always starts from 0, so each bind refills the bar from empty to its target over 250 ms.
     */
    private fun setProgressSmooth(progressBar: ProgressBar, progress: Int) {
        val animator = ObjectAnimator.ofInt(progressBar, "progress", 0, progress).apply {
            duration = 250  // 动画持续时间
            interpolator = AccelerateDecelerateInterpolator()  // 使用AccelerateDecelerateInterpolator插值器
        }
        animator.start()
    }

    fun getJoinedItem(position: Int): PkItemBean {
        return data[position]
    }

    /**
     * Counts a vote without animation. It adds one to the chosen option's totalCount, sets
     * userOptionId and rebinds, and updateProgressBar then marks the item joined. With null
     * options nothing changes and no rebind happens.
     */
    fun updateJoinedItem(position: Int, isFirst: Boolean) {
        data[position].options?.let { options ->
            options[if (isFirst) 0 else 1].totalCount++  // 增量计数
            data[position].userOptionId = options[if (isFirst) 0 else 1].optionId
            notifyItemChanged(position)
        }
    }

    /**
     * Stores 1 or 2 and rebinds, which makes convert start updateScale; the vote is counted only
     * when that animation ends.
     */
    fun updateClickedItem(position: Int, isFirst: Boolean) {
        // 设置点击项的点击状态
        data[position].whichClick = if (isFirst) 1 else 2
        notifyItemChanged(position)
    }
}
