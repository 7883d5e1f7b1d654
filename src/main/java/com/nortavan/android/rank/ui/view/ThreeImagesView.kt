/*
 * Shows three remote images in a ConstraintLayout whose layout is inflated into this view at
 * construction; setData passes each URL, in argument order, to the first, second and third image
 * views.
 */
package com.nortavan.android.rank.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.games.databinding.RankViewMoreTwoImagesBinding

class ThreeImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding = RankViewMoreTwoImagesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Takes all three URLs in one call, so no single image view can be set on its own.
     */
    fun setData(
        imageUrl1: String,
        imageUrl2: String,
        imageUrl3: String
    ) {
        mBinding.ivImageFirst.loadUrl(imageUrl1)
        mBinding.ivImageSecond.loadUrl(imageUrl2)
        mBinding.ivImageThird.loadUrl(imageUrl3)
    }
}
