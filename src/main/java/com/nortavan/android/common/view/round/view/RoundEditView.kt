/*
 * Gives an AppCompatEditText the rounded background built from its RoundView attributes. When
 * enableClickEffect is set, the background is wrapped in a pressed-state ripple; otherwise
 * ViewHelperUtil.setBackgroundKeepingPadding sets it.
 */
package com.nortavan.android.common.view.round.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.nortavan.android.common.view.round.core.RoundGradientDrawable
import com.nortavan.android.common.view.round.core.ViewHelperUtil

/**
 * 带自定义属性的EditText，继承自{@link AppCompatEditText}。
 */
class RoundEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var roundButtonDrawable: RoundGradientDrawable? = null

    init {
        roundButtonDrawable = RoundGradientDrawable.fromAttrSet(context, attrs, defStyleAttr)
        // enableClickEffect is false when the attribute is absent, so by default the plain rounded
        // drawable becomes the background.
        if (roundButtonDrawable?.enableClickEffect == true) {
            background = RoundGradientDrawable.covertToRippleDrawable(roundButtonDrawable)
        } else {
            ViewHelperUtil.setBackgroundKeepingPadding(this, roundButtonDrawable)
        }
    }
}
