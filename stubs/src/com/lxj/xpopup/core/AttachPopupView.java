// Stand-in for XPopup's AttachPopupView (not served): a popup shown just below the view given to
// Builder.atView, moved by offsetX, or centred on it with isCenterHorizontal.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            params.leftMargin = location[0] + popupInfo.offsetX;
            params.topMargin = location[1] + anchor.getHeight();
            if (popupInfo.isCenterHorizontal) {
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                params.leftMargin = popupInfo.offsetX;
            }
        }
        return params;
    }
}
