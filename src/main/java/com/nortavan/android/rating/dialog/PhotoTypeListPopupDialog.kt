/*
 * Builds an attached popup that lists media folders by name, one centered white text row per
 * folder, in list order. Tapping a row passes that folder's index in the given list to the
 * callback and then closes the popup.
 */
package com.nortavan.android.rating.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.nortavan.android.common.extensions.getDp
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.SelectPhotoPathPopupDialogBinding
import com.luck.picture.lib.entity.LocalMediaFolder
import com.lxj.xpopup.core.AttachPopupView

class PhotoTypeListPopupDialog(context: Context,
                               private val folderList:List<LocalMediaFolder>,
                               private val onClickListener: (index: Int) -> Unit): AttachPopupView(context) {

    /**
     * Binds lazily because popupImplView exists only after the popup has inflated its layout; the
     * first use is in onCreate.
     */
    private val vb:SelectPhotoPathPopupDialogBinding by lazy { SelectPhotoPathPopupDialogBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.select_photo_path_popup_dialog
    override fun onCreate() {
        super.onCreate()
        // Clears old rows before adding new ones, so a repeated onCreate does not duplicate
        // entries; an empty folder list leaves the list empty.
        vb.linearList.removeAllViews()
        folderList.forEachIndexed { index, folderInfo ->
            val view = TextView(context)
            view.text(folderInfo.folderName)
            // Each row fills the width and is 40dp tall, converted to pixels through getDp.
            view.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getDp(40).toInt())
            view.setTextColor(Color.WHITE)
            view.textSize = 16f
            view.gravity = Gravity.CENTER
            view.onClick {
                onClickListener.invoke(index)
                dismiss()
            }
            vb.linearList.addView(view)
        }
    }
}
