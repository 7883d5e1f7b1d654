/*
 * Shows a row whose add-more button opens the picture-rating screen for the bound item after a
 * login check.
 */
package com.nortavan.android.discovery.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.discovery.data.UnConfronRate
import com.nortavan.android.games.databinding.ViewRatingListBottomBinding
import com.nortavan.android.manager.UserManager
import com.didi.drouter.api.DRouter

class RatingBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot true makes the layout's views children of this RelativeLayout.
     */
    private val binding = ViewRatingListBottomBinding.inflate(LayoutInflater.from(context), this, true)


    fun setData(data: UnConfronRate) {
        // The click handler captures the data from this call, so a recycled row opens the screen
        // with the item it was last bound to.
        binding.tvAddMore.onClick {
            UserManager.checkAndLogin().yes {
                DRouter.build("add_one_rating_picture_activity").putExtra("unConfronRate", data).start()
            }
        }
    }
}
