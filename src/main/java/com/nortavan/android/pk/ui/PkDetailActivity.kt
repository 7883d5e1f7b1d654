/*
 * Shows a two-image poll screen filled with fixed sample titles, percentages and images, and
 * animates whichever image is tapped as the chosen side. initView fills the views and then wires
 * the click listeners. Tapping either image calls updateScale, which raises that image, dims the
 * other image and its title, moves the stroke onto it and pulses its scale. When the pulse ends,
 * it reveals the status row and starts the progress animation.
 */
package com.nortavan.android.pk.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.games.databinding.PkActivityPkDetailBinding
import com.nortavan.android.pk.ui.dialog.BettingBottomDialog
import com.nortavan.android.rating.view.TrapezoidImageView
import com.nortavan.android.resource.R

class PkDetailActivity : BaseViewBindingActivity<PkActivityPkDetailBinding>() {
    private var bettingBottomDialog: BettingBottomDialog? = null

    override fun getViewBinding(): PkActivityPkDetailBinding = PkActivityPkDetailBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        loadData()
        initUi()
        setViewListener()
    }

    override fun initImmersionStatusBar() {
        immersionStatusBar(this, R.color.surface_container1)
    }

    private fun loadData() {

    }

    private fun initUi(){
        binding.tvTitle.text("你更喜欢那个？")
        binding.tvJoinNumber.text("325人参加")

        binding.tvTitleFirst.text("第一张美女")
        binding.tvTitleSecond.text("第二张美女")

        binding.tvFirstPkCount.text("62.1%")
        binding.tvSecondPkCount.text("37.9%")

        binding.ivImageFirst.loadUrl("https://img.cdn.example/user/20231228/41a139ba9011737d2b57c0a02a4adb4e.png")
        binding.ivImageSecond.loadUrl("https://img.cdn.example/user/20231228/f3362a9c0a9fe26539b95987acdf865d.png")
    }

    private fun setViewListener() {
        binding.tvJoinBetting.onClick {
        }

        binding.ivImageFirst.onClick {
            // The first image passes isFirst as true and the second image's title as the title to
            // dim; the second listener mirrors this.
            updateScale(binding.ivImageFirst, binding.ivImageSecond,true,binding.tvTitleSecond,binding.ivVsPic)

        }

        binding.ivImageSecond.onClick {
            updateScale(binding.ivImageSecond, binding.ivImageFirst,false,binding.tvTitleFirst,binding.ivVsPic)
        }

        binding.ivFirstScale.onClick {

        }

        binding.ivSecondScale.onClick {

        }
    }

    private fun updateScale(
        view: TrapezoidImageView,
        other: View,
        isFirst: Boolean,
        otherTitle: TextView,
        ivVsPic: ImageView
    ) {
        // Raises the tapped image above the other one, then raises the vs icon and status row so
        // they still sit above it.
        view.bringToFront()
        ivVsPic.bringToFront()
        binding.linearPkStatus.bringToFront()

        // Scales from the outer edge, vertically centred: the first image grows from its left
        // edge, and a second image 400 px wide gets pivotX 400.
        view.pivotX = if (isFirst) 0f else view.width.toFloat()
        view.pivotY = view.height.toFloat() / 2

        // Runs two chained 330 ms phases, up to 1.05 and back to 1, so the status row appears
        // after about 660 ms.
        view.animate()
                .withStartAction {
                    // Resets this side to full opacity, since an earlier tap on the other image
                    // may have left it at 0.5.
                    view.alpha = 1f
                    (if (isFirst) binding.tvTitleFirst else binding.tvTitleSecond).alpha = 1f
                    updateAlpha(other)
                    updateAlpha(otherTitle)
                    addStroke(view)
                }
                .scaleX(1.05f)
                .scaleY(1.05f)
                .setDuration(330)
                .withEndAction {
                    view.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(330)
                        .withEndAction {
                             binding.linearPkStatus.visible()
                            // Passes 62.1, the first image's displayed share, whichever side was
                            // tapped.
                            binding.relativeProgress.startAnimatorProgress(62.1f,true)
                        }
                        .start()

                }.start()

    }

    private fun updateAlpha(view: View) {
        // Fades to half opacity over the same 330 ms as the scale-up phase.
        view.animate().alpha(0.5f).setDuration(330).start()
    }

    /**
     * Clears both strokes first so that only the chosen image keeps a 2 dp border.
     */
    private fun addStroke(view: TrapezoidImageView) {
        binding.ivImageFirst.setStrokeWidthDp(0f)
        binding.ivImageSecond.setStrokeWidthDp(0f)
        view.setStrokeWidthDp(2f)
    }
}
