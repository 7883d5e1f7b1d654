/*
 * Shows one team as a row: the logo loaded by Glide, the name, and a background chosen by whether
 * the team is followed, all refreshed on each setData call.
 */
package com.nortavan.android.follow.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.nortavan.android.databinding.FollowLeaguesItemBinding
import com.nortavan.android.follow.data.Team
import com.nortavan.rating.R

class RightTeamItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child.
     */
    private val binding = FollowLeaguesItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    );

    fun setData(item: Team) {
        Glide.with(this)
            .load(item.teamLogo)
            .into(binding.ivLogo)
        binding.tvName.text = item.name
        // Only an isFollow of 1 gets the brand-green background; any other value, such as 0, gets
        // the plain surface one.
        if (item.isFollow == 1) {
            binding.pRoot.setBackgroundResource(R.drawable.shape_radius4_container4_brandgreen)
        } else {
            binding.pRoot.setBackgroundResource(R.drawable.shape_radius4_surface_container4)
        }
    }


}
