/*
 * Fills one coin-history row from a CoinItem using a binding that is inflated once and attached to
 * this layout. setData decides whether the divider shows, writes the title, description and
 * English-formatted time, and styles the amount by its sign.
 */
package com.nortavan.android.user.userCenter.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.nortavan.android.common.util.TimeUtil
import com.nortavan.android.resource.R
import com.nortavan.android.user.account.data.CoinItem
import com.nortavan.android.user.databinding.UserCoinDetailItemBinding

class CoinItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: UserCoinDetailItemBinding =
        UserCoinDetailItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(coinItem: CoinItem, dataLen: Int, position: Int) {
        // For example, with dataLen 5 only position 4 hides its divider. INVISIBLE keeps the
        // divider's space, so every row keeps the same height.
        if (position == dataLen - 1) {
            binding.viewDivider.visibility = View.INVISIBLE
        } else {
            binding.viewDivider.visibility = View.VISIBLE
        }
        binding.tvTitle.text = coinItem.title
        binding.tvDesc.text = coinItem.desc
        binding.tvTime.text = TimeUtil.getEnglishDate(coinItem.time)
        // An amount of 10 shows "+10" in brand yellow. An amount of 0 shows "0" and -5 shows "-5",
        // both in system gray, because only strictly positive amounts get the plus sign.
        if (coinItem.amount > 0) {
            binding.tvAmount.text = "+" + coinItem.amount
            binding.tvAmount.setTextColor(ContextCompat.getColor(context,R.color.brand_yellow))
        } else {
            binding.tvAmount.text = coinItem.amount.toString()
            binding.tvAmount.setTextColor(ContextCompat.getColor(context,R.color.system_gray5))
        }
    }
}
