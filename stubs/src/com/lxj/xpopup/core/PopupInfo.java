// Stand-in for XPopup's PopupInfo (not served): the options a Builder collects.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean isDestroyOnDismiss;
    public boolean isViewMode;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput;
    public boolean dismissOnTouchOutside = true;
    public boolean isCenterHorizontal;
    public boolean isTouchThrough;
    public int offsetX;
    public View atView;
}
