/*
 * Inflates the ForyouBottom layout into this RelativeLayout; once setData is called, tapping
 * tvAddFav opens the follow_interesting route with fromSetting set to true.
 */
package com.nortavan.android.games.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.databinding.ForyouBottomBinding

class ForyouBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this view as parent with attach true puts the inflated layout inside it at
     * construction.
     */
    private val binding = ForyouBottomBinding.inflate(LayoutInflater.from(context), this, true)
    fun setData() {
        // Before setData runs, tapping tvAddFav has no route attached.
        binding.tvAddFav.onClick{
            DRouter.build("follow_interesting").putExtra("fromSetting",true).start()
        }
    }
}
