/*
 * Binds two-option vote items in a list. Each row shows a title, a relative post time, a
 * vote-count label, two option images and two percentage bars. A tap is recorded by
 * updateClickedItem, which stores 1 or 2 in the item's whichClick and rebinds the row. convert
 * then runs updateScale, which pulses the chosen image and dims the other; only when the pulse
 * ends does it add the vote, mark that option as the user's choice and redraw the bars with
 * animation. updateJoinedItem records a vote directly without the pulse, and all vote state lives
 * on the PkItemBean objects in data, so every rebind reads it back.
 */
package com.nortavan.android.user.userCenter.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.DateFormatUtil
import com.nortavan.android.discovery.data.PkItemBean
import com.nortavan.android.discovery.data.PkOptionBean
import com.nortavan.android.user.R

class UserPkAdapter : BaseQuickAdapter<PkItemBean, BaseViewHolder>(
    R.layout.item_posts_pk_view, null
) {

    init {
        // Registers both images for child-click callbacks, so taps on them reach the child-click
        // listener set on this adapter; the adapter itself attaches no listener to them.
        addChildClickViewIds(R.id.ivImageFirst, R.id.ivImageSecond)
    }

    override fun convert(holder: BaseViewHolder, item: PkItemBean) {
        val textViewFirst = holder.getView<TextView>(R.id.tvFirstPkCount)
        val textViewSecond = holder.getView<TextView>(R.id.tvSecondPkCount)
        val imageViewFirst = holder.getView<ImageView>(R.id.ivImageFirst)
        val imageViewSecond = holder.getView<ImageView>(R.id.ivImageSecond)
        val progressBarFirst = holder.getView<ProgressBar>(R.id.progressFirst)
        val progressBarSecond = holder.getView<ProgressBar>(R.id.progressSecond)
        val linearPkStatus = holder.getView<LinearLayout>(R.id.linearPkStatus)

        // time is treated as seconds and scaled to milliseconds; a null time becomes 0.
        holder.setText(R.id.tvPostTime, DateFormatUtil.getRelativeDateTime((item.time ?: 0L) * 1000))

        //处理number
        val totalCount = item.options?.sumOf { it.totalCount } ?: 0
        // The label sums totalCount over all options, not only the first two. For example, counts
        // 3 and 1 give "4 Votings", while no options or all-zero counts give "Go voting".
        val tvNumber = if (totalCount > 0) {
            "$totalCount Votings"
        } else {
            "Go voting"
        }
        holder.setText(R.id.tvPkTitle, item.title).setText(R.id.tvPkNumber, tvNumber)

        //处理图片的加载逻辑
        if (item.options != null) {
            // Only the first two options are displayed; with fewer than two, this block is skipped
            // and only the bar update below runs.
            if (item.options!!.size > 1) {
                var firstID = 0
                var secondID = 0
                val firstOption = item.options!![0]
                val secondOption = item.options!![1]
                imageViewFirst.loadUrl(firstOption.img)
                imageViewSecond.loadUrl(secondOption.img)
                firstID = firstOption.optionId
                secondID = secondOption.optionId

                //处理图片是否被选的逻辑
                val userOptionId = item.userOptionId
                //第一个图片被选中了
                if (userOptionId != null && userOptionId == firstID) {
                    // The user's chosen image stays opaque and the other is dimmed to half. A null
                    // userOptionId, or one matching neither id, shows both images at full opacity.
                    setAlpha(imageViewFirst, 1f, imageViewSecond, 0.5f)

                } else if (userOptionId != null && userOptionId == secondID) {
                    setAlpha(imageViewFirst, 0.5f, imageViewSecond, 1f)
                } else {
                    setAlpha(imageViewFirst, 1f, imageViewSecond, 1f)
                }


                // whichClick 1 or 2 is set by updateClickedItem. Value 1 pulses the first image
                // and dims the second, and 2 swaps the roles; any other value means no pending
                // tap.
                when (item.whichClick) {
                    1 -> {
                        updateScale(
                            imageViewFirst,
                            imageViewSecond,
                            true, item, textViewFirst, textViewSecond, progressBarFirst,
                            progressBarSecond, linearPkStatus
                        )
                    }

                    2 -> {
                        updateScale(
                            imageViewSecond,
                            imageViewFirst,
                            false, item, textViewFirst, textViewSecond, progressBarFirst,
                            progressBarSecond, linearPkStatus
                        )
                    }

                    else -> {
                        updateProgressBar(
                            item,
                            textViewFirst, textViewSecond, progressBarFirst, progressBarSecond,
                            linearPkStatus
                        )
                    }
                }
            }
        }
        // Runs on every bind whatever the branch above, so the bars and status row match the
        // current counts. During a pending tap this shows the pre-vote numbers until updateScale's
        // end action redraws them animated.
        updateProgressBar(
            item,
            textViewFirst, textViewSecond, progressBarFirst, progressBarSecond,
            linearPkStatus
        )
    }

    private fun setAlpha(
        firstImage: ImageView, firstAlpha: Float,
        secondImage: ImageView, secondAlpha: Float,
    ) {
        firstImage.alpha = firstAlpha
        secondImage.alpha = secondAlpha
    }

    /**
     * Recomputes isJoin and redraws both bars from the option counts. isProgressNeedAnimal true,
     * passed only after a tap animation, makes the bars grow from 0 instead of jumping; null is
     * treated like false.
     */
    private fun updateProgressBar(
        item: PkItemBean, textViewFirst: TextView,
        textViewSecond: TextView, progressBarFirst: ProgressBar,
        progressBarSecond: ProgressBar,
        linearPkStatus: LinearLayout,
        isProgressNeedAnimal: Boolean? = false,
    ) {
        item.options?.let { options ->
            val optionBean = options.firstOrNull { it.optionId == item.userOptionId }
            // The user counts as joined only when userOptionId is non-zero and equals the id of
            // some option. A null userOptionId matches no option, so isJoin becomes false.
            item.isJoin = (item.userOptionId != 0) && (optionBean != null)
            val sum = options.sumOf { it.totalCount }
            if (options.size > 1) {
                val optionBeanFirst = options[0]
                val optionBeanSecond = options[1]
                if (sum != 0) {
                    // Shares are of the total across all options and are truncated by toInt for
                    // display. Counts 1 and 2 (sum 3) show 33% and 66%, so the texts need not add
                    // to 100; the sum check above avoids dividing by zero when nobody has voted.
                    var firstSize = (optionBeanFirst.totalCount.toDouble() / sum * 100)
                    var secondSize = (optionBeanSecond.totalCount.toDouble() / sum * 100)

                    textViewFirst.text = "${firstSize.toInt()}%"
                    textViewSecond.text = "${secondSize.toInt()}%"
                    // The larger share gets the first-style drawable and the smaller gets the
                    // second-style one. A tie such as 50/50 gives the first bar the first style.
                    val firstDrawableId = if (firstSize >= secondSize) {
                        com.nortavan.android.resource.R.drawable.layer_list_pk_first_progress_bar
                    } else {
                        com.nortavan.android.resource.R.drawable.layer_list_pk_second_progress_bar
                    }
                    val secondDrawableId = if (firstSize >= secondSize) {
                        com.nortavan.android.resource.R.drawable.layer_list_pk_second_progress_bar
                    } else {
                        com.nortavan.android.resource.R.drawable.layer_list_pk_first_progress_bar
                    }
                    progressBarFirst.setProgressDrawable(
                        ContextCompat.getDrawable(
                            context, firstDrawableId
                        )
                    )
                    progressBarSecond.setProgressDrawable(
                        ContextCompat.getDrawable(
                            context, secondDrawableId
                        )
                    )
                    if (isProgressNeedAnimal == true) {
                        setProgressSmooth(progressBarFirst, firstSize.toInt())
                        setProgressSmooth(progressBarSecond, secondSize.toInt())
                    } else {
                        progressBarFirst.progress = firstSize.toInt()
                        progressBarSecond.progress = secondSize.toInt()
                    }
                }
            }

            // A non-joined item has its texts and bars forced to zero even when votes exist, so
            // results stay hidden until the user has voted. A joined item shows the status row
            // drawn above its siblings.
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

    /**
     * Fades a view to half opacity over 330 ms, the same length as one scale phase, so the dimming
     * runs alongside the grow step.
     */
    private fun updateAlpha7(view: View) {
        val animation = view.animate().alpha(0.5f).setDuration(330)
        animation.start()
        return
    }

    private fun updateScale(
        view1: View, view2: View,
        isFirst: Boolean, item: PkItemBean, textViewFirst: TextView,
        textViewSecond: TextView, progressBarFirst: ProgressBar,
        progressBarSecond: ProgressBar,
        linearPkStatus: LinearLayout,
    ) {
        // Posting defers the work to the view's message queue, after the current bind, so the
        // width and height used for the pivot come from a laid-out view.
        view1.post {
            view1.bringToFront()

            // The first image grows from its left edge and the second from its right edge, both
            // centred vertically.
            view1.pivotX = if (isFirst) 0f else view1.width.toFloat() // 1至左，2至右
            view1.pivotY = view1.height.toFloat() / 2 // 1至左，2至右


            // Runs two 330 ms phases: scale up to 105% while the other image fades, then scale
            // back to 100%. The vote is applied only after the second phase ends.
            val animation = view1.animate().scaleX(1.05f).scaleY(1.05f).setDuration(330).withStartAction {
                updateAlpha7(view2)
            }.withEndAction {
                view1.animate().scaleX(1f).scaleY(1f).setDuration(330).withEndAction {
                    // Clearing whichClick stops a later rebind from replaying the pulse. If the
                    // row was rebound mid-animation and a second pulse started, its end action
                    // sees 0 and skips counting, so one tap adds one vote.
                    val wasClicked = item.whichClick != 0
                    item.whichClick = 0 // 动画结束后修复点击事件
                    // Adds one to the tapped option's totalCount, makes it the user's choice, then
                    // animates the bars. Index 1 requires at least two options.
                    if (wasClicked) item.options?.let { options ->
                        options.get(if(isFirst) 0 else 1).totalCount++
                        item.userOptionId = options.get(if(isFirst) 0 else 1).optionId // 点击就是选中

                        updateProgressBar(item, textViewFirst, textViewSecond, progressBarFirst, progressBarSecond,linearPkStatus, true)
                    }
                }.start()
            }
            animation.start()
        }
    }


    /**
     * Animates the bar's progress property from 0 to the target over 250 ms with ease-in-out, so
     * the bar always restarts from empty rather than from its current value.
     */
    private fun setProgressSmooth(progressBar: ProgressBar, progress: Int) {
        val animation = ObjectAnimator.ofInt(progressBar, "progress", 0, progress)
        animation.duration = 250
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.start()
    }

    /**
     * Returns the item at position; an out-of-range position throws.
     */
    fun getJoinedItem(position: Int): PkItemBean = data[position]

    /**
     * Records a vote without animation: adds one to the chosen option (index 0 for first, 1
     * otherwise), stores its id as userOptionId, then rebinds the row. On that rebind convert dims
     * the other image, and results show because isJoin becomes true; each call adds one more vote.
     */
    fun updateJoinedItem(position: Int, isFirst: Boolean) {
        val item: PkItemBean = data[position]
        item.options?.let { options ->
            options.get(if(isFirst) 0 else 1).totalCount++
            data[position].userOptionId =  options.get(if(isFirst) 0 else 1).optionId // 点击就是选中
            notifyItemChanged(position)
        }
    }

    /**
     * Only marks the tap for the next bind. convert reads whichClick and starts updateScale, which
     * applies the vote when its animation ends.
     */
    fun updateClickedItem(position: Int, isFirst: Boolean) {
        data[position].whichClick = if(isFirst) 1 else 2
        notifyItemChanged(position)
    }
}
