/*
 * Shows two remote images in a ConstraintLayout whose layout is inflated into this view at
 * construction; setData loads the first URL into the first image view and the second URL into the
 * second.
 */
package com.nortavan.android.rank.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.games.databinding.RankViewTwoImageBinding

class TwoImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding = RankViewTwoImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(
        imageUrl1: String,
        imageUrl2: String,
    ) {
        mBinding.ivImageFirst.loadUrl(imageUrl1)
        mBinding.ivImageSecond.loadUrl(imageUrl2)
    }
}
