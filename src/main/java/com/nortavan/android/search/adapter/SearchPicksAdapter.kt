/*
 * Binds each HotSearchWordBean to a view_item_search_picks row by putting its word into tvPick;
 * BaseQuickAdapter handles the rest of the list.
 */
package com.nortavan.android.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortavan.android.games.R
import com.nortavan.android.search.data.HotSearchWordBean

/**
 * The recent searches, one word a chip.
 */
class SearchPicksAdapter : BaseQuickAdapter<HotSearchWordBean, BaseViewHolder>(R.layout.view_item_search_picks) {

    override fun convert(holder: BaseViewHolder, item: HotSearchWordBean) {
        holder.setText(R.id.tvPick, item.word)
    }
}
