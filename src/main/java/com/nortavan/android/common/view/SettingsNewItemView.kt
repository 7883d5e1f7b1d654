/*
 * A second settings row with its own layout binding. It reuses SettingsItemView's styleable but
 * reads only the start and end icon attributes and the label's text and color. The top-line and
 * end-text attributes have no effect here even if they are set in XML. All setup happens once in
 * init; later changes go through the public settingBinding.
 */
package com.nortavan.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nortavan.android.common.R
import com.nortavan.android.common.databinding.CommonSettingNewItemLayoutBinding
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible

class SettingsNewItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Initialized before init runs, so the binding's views are ready when the attributes are
     * applied.
     */
    val settingBinding: CommonSettingNewItemLayoutBinding =
        CommonSettingNewItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        //获取自定义属性
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.SettingsItemView, defStyleAttr, defStyleAttr)

        // The start icon is visible by default and falls back to icon_back when no drawable
        // attribute is given.
        if (ta.getBoolean(R.styleable.SettingsItemView_setting_show_start_icon, true)) {
            settingBinding.ivStart.visible()
            settingBinding.ivStart.setImageResource(ta.getResourceId(R.styleable.SettingsItemView_setting_start_icon, com.nortavan.android.resource.R.drawable.icon_back))
        } else {
            settingBinding.ivStart.gone()
        }

        // The end icon follows the same rule, falling back to ic_arrow_right.
        if (ta.getBoolean(R.styleable.SettingsItemView_setting_show_end_icon, true)) {
            settingBinding.ivEnd.visible()
            settingBinding.ivEnd.setImageResource(ta.getResourceId(R.styleable.SettingsItemView_setting_end_icon, com.nortavan.android.resource.R.drawable.ic_arrow_right))
        } else {
            settingBinding.ivEnd.gone()
        }

        // A missing name shows as empty text; the color falls back to system_gray1.
        settingBinding.tvLabel.text = ta.getString(R.styleable.SettingsItemView_setting_name)
        settingBinding.tvLabel.setTextColor(ta.getColor(R.styleable.SettingsItemView_setting_name_color, resources.getColor(com.nortavan.android.resource.R.color.system_gray1)))

        // Recycled only after the last attribute read.
        ta.recycle()
    }
}
