/*
 * Inflates its layout at construction, and once setData runs, a tap on tvMore posts a HomeTabEvent
 * carrying "tab_discover" on the default EventBus.
 */
package com.nortavan.android.games.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.databinding.ForyouTrendingTitleBinding
import org.greenrobot.eventbus.EventBus
import com.nortavan.android.common.eventbus.HomeTabEvent

class ForyouTrendingTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this view as parent with attach set to true makes the inflated layout its child.
     */
    private val binding = ForyouTrendingTitleBinding.inflate(LayoutInflater.from(context), this, true);

    fun setData() {
        binding.tvMore.onClick {
            EventBus.getDefault().post(HomeTabEvent("tab_discover"))
        }
    }
}
