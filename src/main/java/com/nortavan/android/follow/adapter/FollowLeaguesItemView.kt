/*
 * Custom row view for one League that inflates its binding into itself, loads the logo with Glide,
 * shows the name and picks the root background from isSelect: a brand-green container shape when
 * selected, a plain surface shape otherwise.
 */
package com.nortavan.android.follow.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import android.widget.RelativeLayout
import com.nortavan.android.databinding.FollowLeaguesItemBinding
import com.nortavan.android.follow.data.League
import com.nortavan.rating.R

class FollowLeaguesItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding =
        FollowLeaguesItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(item: League) {
        Glide.with(this@FollowLeaguesItemView).load(item.logo).into(binding.ivLogo)
        binding.tvName.text = item.name
        // Both branches set the background, so a recycled view never keeps the previous item's
        // selected look.
        if (item.isSelect) {
            binding.pRoot.setBackgroundResource(R.drawable.shape_radius4_container4_brandgreen)
        } else {
            binding.pRoot.setBackgroundResource(R.drawable.shape_radius4_surface_container4)
        }
    }
}
