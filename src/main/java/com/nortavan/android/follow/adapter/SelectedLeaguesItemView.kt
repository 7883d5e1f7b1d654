/*
 * Shows just a logo for either a League or an InterestBean, using the same bottom-item layout as
 * the selected-team view.
 */
package com.nortavan.android.follow.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.nortavan.android.databinding.FollowSelectedBottomItemBinding
import com.nortavan.android.follow.data.InterestBean
import com.nortavan.android.follow.data.League

class SelectedLeaguesItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = FollowSelectedBottomItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    );

    /**
     * The two setData overloads differ only in the type they read. Both load that item's logo
     * field into ivLogo.
     */
    fun setData(item: League) {
        Glide.with(this)
            .load(item.logo)
            .into(binding.ivLogo)
    }

    fun setData(item: InterestBean) {
        Glide.with(this)
            .load(item.logo)
            .into(binding.ivLogo)
    }
}
