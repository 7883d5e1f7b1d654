/*
 * Shows one remote image: the constructor inflates the single-image layout straight into this
 * LinearLayout, and setData hands the URL to the image view's loadUrl extension.
 */
package com.nortavan.android.rank.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.games.databinding.RankViewOnlyOneImageBinding

class OnlyOneImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with attachToRoot true, so its root is already a child of this view
     * and no addView is needed.
     */
    private val mBinding = RankViewOnlyOneImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(imageUrl: String) {
        mBinding.ivFirstImage.loadUrl(imageUrl)
    }
}
