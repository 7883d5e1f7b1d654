/*
 * Fills a banner carousel with discovery items and routes a tap on any page to a rating route,
 * passing that item's subjectId. Each setData call builds a fresh adapter over the given list.
 */
package com.nortavan.android.discovery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.didi.drouter.api.DRouter
import com.nortavan.android.discovery.adapter.HomeBannerAdapter
import com.nortavan.android.discovery.data.DiscoveryObj
import com.nortavan.android.games.databinding.ForyouBannerItemBinding
import com.youth.banner.indicator.CircleIndicator
import java.util.ArrayList

class ForyouBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding =
        ForyouBannerItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(itemBeans: ArrayList<DiscoveryObj>) {
        val adapter = HomeBannerAdapter(itemBeans)
        // When the context is not a LifecycleOwner, the safe cast passes null to the observer
        // hook.
        binding.bannerTop.addBannerLifecycleObserver(context as? LifecycleOwner)
                //设置adapter
                .setAdapter(adapter)
                .indicator = CircleIndicator(context)
        // A single page is left static; looping only starts with two or more items.
        if (itemBeans.size > 1) {
            binding.bannerTop.isAutoLoop(true)
            binding.bannerTop.start()
        } else {
            binding.bannerTop.isAutoLoop(false)
        }
        // The position indexes into the itemBeans list captured here, so that list must keep the
        // size it had when passed in.
        binding.bannerTop.setOnBannerListener { data, position ->
            DRouter.build("router_unconfron_rating")
                .putExtra("subjectId", itemBeans[position].subjectId)
                .start()
        }
    }
}
