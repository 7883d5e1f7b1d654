/*
 * Builds a title bar with a left area, a centre title and a right area from a bound layout. Init
 * sets it up once from XML attributes, and the setters change it at runtime. The text and image
 * methods for each side show one child and hide the other. Click handlers go on the whole side
 * container or on the title text.
 */
package com.nortavan.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.nortavan.android.common.R
import com.nortavan.android.common.databinding.CommonTitleLayoutBinding
import com.nortavan.android.common.ext.no
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone

class TitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true before init runs, so the bound views are already children of
     * this FrameLayout when the attributes are applied.
     */
    val titleBinding = CommonTitleLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // attrs is non-null, so this view needs an AttributeSet. The styled values must all be
        // read before the recycle at the end of init.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleView, defStyleAttr, defStyleAttr)
        // 右侧
        val noRight = ta.getBoolean(R.styleable.TitleView_no_right, true)
        // no_right defaults to true, so the right area is hidden unless the layout sets it to
        // false.
        titleBinding.flRight.visibleOrGone(!noRight)
        noRight.no {
            val res = ta.getResourceId(R.styleable.TitleView_right_icon, 0)
            // A missing right_icon gives 0, which hides the icon instead of loading resource 0.
            titleBinding.ivRight.visibleOrGone(res != 0)
            if (res != 0) {
                titleBinding.ivRight.setImageResource(res)
            }
            val text = ta.getString(R.styleable.TitleView_right_text)
            titleBinding.tvRight.text = text
        }
        // 左侧
        val noLeft = ta.getBoolean(R.styleable.TitleView_no_left, false)
        titleBinding.flLeft.visibleOrGone(!noLeft)
        // Unlike the right side, the left icon defaults to the back icon, so a plain TitleView
        // shows a back button. The icon is hidden only when the attribute resolves to 0.
        val res = ta.getResourceId(R.styleable.TitleView_left_icon, com.nortavan.android.resource.R.drawable.icon_back)
        titleBinding.ivLeft.visibleOrGone(res != 0)
        if (res != 0) {
            titleBinding.ivLeft.setImageResource(res)
        }
        val text = ta.getString(R.styleable.TitleView_left_text)
        titleBinding.tvLeft.text = text
        // 标题
        val title = ta.getString(R.styleable.TitleView_title)
        titleBinding.tvTitle.text = title


        ta.recycle()
    }

    fun setLeftOnClick(block: (view: View) -> Unit) {
        titleBinding.flLeft.onClick(block)
    }

    fun setRightOnClick(block: (view: View) -> Unit) {
        titleBinding.flRight.onClick(block)
    }

    fun setTitleOnClick(block: (view: View) -> Unit) {
        titleBinding.tvTitle.onClick(block)
    }

    fun setTitle(title: String?) {
        titleBinding.tvTitle.text = title
    }

    // region 布局显隐
    fun noRight() {
        titleBinding.flRight.gone()
    }

    fun noLeft() {
        titleBinding.flLeft.gone()
    }

    fun noTitle() {
        titleBinding.tvTitle.gone()
    }
    // endregion

    // region 右侧文字、图片
    fun textRight(label: String) {
        // Makes the right container visible again even if no_right or noRight hid it, then leaves
        // only the text showing.
        titleBinding.flRight.visible()
        titleBinding.ivRight.gone()
        titleBinding.tvRight.visible()
        titleBinding.tvRight.text = label
    }

    fun imgRight(resId: Int) {
        titleBinding.flRight.visible()
        titleBinding.ivRight.visible()
        titleBinding.tvRight.gone()
        titleBinding.ivRight.setImageResource(resId)
    }
    //endregion

    // region 左侧文字、图片
    fun textLeft(label: String) {
        titleBinding.flLeft.visible()
        titleBinding.ivLeft.gone()
        titleBinding.tvLeft.visible()
        titleBinding.tvLeft.text = label
    }

    fun imgLeft(resId: Int) {
        titleBinding.flLeft.visible()
        titleBinding.ivLeft.visible()
        titleBinding.tvLeft.gone()
        titleBinding.ivLeft.setImageResource(resId)
    }
    //endregion
}
