/*
 * Header that shows a title and an expandable description, filled either from general rating
 * detail or from match detail. Both setters copy the same two fields and install the same expand
 * listener.
 */
package com.nortavan.android.discovery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.nortavan.android.common.view.ExpandableTextView
import com.nortavan.android.discovery.data.RatingDetailData
import com.nortavan.android.games.data.MatchDetail
import com.nortavan.android.games.databinding.GeneralRatingTopBinding

class GeneralRatingTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val binding = GeneralRatingTopBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDataGeneral(data: RatingDetailData?) {
        // Null data leaves the previous title and description in place, but the listener below is
        // still installed.
        data?.run {
            binding.tvTitle.text = title
            binding.tvDesc.text = desc
        }
        // Expanding calls setExpand on the description itself, while shrinking does nothing here.
        binding.tvDesc.setExpandListener(object : ExpandableTextView.OnExpandListener {
            override fun onExpand(view: ExpandableTextView) {
                binding.tvDesc.setExpand()
            }

            override fun onShrink(view: ExpandableTextView) {}
        })
    }

    /**
     * Same steps as setDataGeneral, taking title and desc from a MatchDetail instead.
     */
    fun setDataCompetition(data: MatchDetail?){
        data?.run {
            binding.tvTitle.text = title
            binding.tvDesc.text = desc
        }
        binding.tvDesc.setExpandListener(object : ExpandableTextView.OnExpandListener {
            override fun onExpand(view: ExpandableTextView) {
                binding.tvDesc.setExpand()
            }

            override fun onShrink(view: ExpandableTextView) {}
        })
    }

}
