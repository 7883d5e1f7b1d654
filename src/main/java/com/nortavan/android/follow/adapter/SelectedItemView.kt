/*
 * Shows just a team's logo, loaded by Glide into a layout inflated into this view.
 */
package com.nortavan.android.follow.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.nortavan.android.databinding.FollowSelectedBottomItemBinding
import com.nortavan.android.follow.data.Team

class SelectedItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = FollowSelectedBottomItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    );

    /**
     * Glide replaces any earlier load into the same ImageView, so a reused view ends up with the
     * latest team's logo.
     */
    fun setData(item: Team) {
        Glide.with(this)
            .load(item.teamLogo)
            .into(binding.ivLogo)
    }
}
