/*
 * A settings row that inflates its layout binding into itself and sets everything up once, in
 * init, from XML attributes. It controls the top divider's visibility and color, an optional end
 * text, start and end icons, and the label's text and color. The icons are shown by default with
 * default drawables, while the divider and end text are hidden unless asked for. There are no
 * setters, so later changes go through the public settingBinding. attrs is non-null, so the view
 * needs XML or an explicit AttributeSet.
 */
package com.nortavan.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nortavan.android.common.R
import com.nortavan.android.common.databinding.CommonSettingItemLayoutBinding
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone

class SettingsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * As a property initializer, this runs before the init block, so the views exist when the
     * attributes are applied; attachToParent true adds the layout as this FrameLayout's child.
     */
    val settingBinding: CommonSettingItemLayoutBinding =
        CommonSettingItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * defStyleAttr is passed both as the style attribute and as the default style resource.
     */
    init {
        //获取自定义属性
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.SettingsItemView, defStyleAttr, defStyleAttr)

        // The divider is hidden unless its attribute is true; its color falls back to the shared
        // line color.
        settingBinding.topLine.visibleOrGone(ta.getBoolean(R.styleable.SettingsItemView_setting_show_top_line, false))
        settingBinding.topLine.setBackgroundColor(ta.getColor(R.styleable.SettingsItemView_setting_top_line_color, resources.getColor(com.nortavan.android.resource.R.color.line)))

        settingBinding.tvEndText.visibleOrGone(ta.getBoolean(R.styleable.SettingsItemView_setting_show_end_text, false))
        // A missing attribute gives null, which TextView shows as empty text.
        settingBinding.tvEndText.text = ta.getString(R.styleable.SettingsItemView_setting_end_text)

        // Both icons are shown unless turned off; a shown icon with no drawable given uses
        // icon_back (start) or ic_arrow_right (end).
        if (ta.getBoolean(R.styleable.SettingsItemView_setting_show_start_icon, true)) {
            settingBinding.ivStart.visible()
            settingBinding.ivStart.setImageResource(ta.getResourceId(R.styleable.SettingsItemView_setting_start_icon, com.nortavan.android.resource.R.drawable.icon_back))
        } else {
            settingBinding.ivStart.gone()
        }

        if (ta.getBoolean(R.styleable.SettingsItemView_setting_show_end_icon, true)) {
            settingBinding.ivEnd.visible()
            settingBinding.ivEnd.setImageResource(ta.getResourceId(R.styleable.SettingsItemView_setting_end_icon, com.nortavan.android.resource.R.drawable.ic_arrow_right))
        } else {
            settingBinding.ivEnd.gone()
        }

        settingBinding.tvLabel.text = ta.getString(R.styleable.SettingsItemView_setting_name)
        // The label color falls back to system_gray1 when the attribute is missing.
        settingBinding.tvLabel.setTextColor(ta.getColor(R.styleable.SettingsItemView_setting_name_color, resources.getColor(com.nortavan.android.resource.R.color.system_gray1)))

        // Every attribute has been read by this point; the TypedArray must not be read after
        // recycling.
        ta.recycle()
    }
}
