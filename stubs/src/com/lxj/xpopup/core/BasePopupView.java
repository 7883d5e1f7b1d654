// Stand-in for XPopup's BasePopupView (not served): shows the layout of getImplLayoutId() over the
// activity's content, with a shadow that dismisses the popup when touched, until dismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public PopupInfo popupInfo = new PopupInfo();
    private View popupImplView;
    private boolean isShow;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Created when shown, destroyed when dismissed: work started in lifecycleScope ends with the popup. */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /** Where the popup's content sits inside the full-screen popup view. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public boolean isShow() {
        return isShow;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an Activity context");
    }

    /**
     * Unlike XPopup, no show animation runs here and the popup doesn't follow its activity's
     * lifecycle, so it is not dismissed when the activity is destroyed.
     */
    public BasePopupView show() {
        if (isShow) {
            return this;
        }
        if (popupImplView == null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(popupImplView, contentLayoutParams());
            popupImplView.setClickable(true);
            if (popupInfo.hasShadowBg) {
                setBackgroundColor(Color.argb(127, 0, 0, 0));
            }
            if (!popupInfo.isTouchThrough) {
                setOnClickListener(v -> {
                    if (popupInfo.dismissOnTouchOutside) {
                        dismiss();
                    }
                });
            }
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
        }
        ViewGroup decor = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        isShow = true;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        if (popupInfo.autoOpenSoftInput) {
            View focus = popupImplView.findFocus();
            KeyboardUtils.showSoftInput(focus != null ? focus : popupImplView);
        }
        return this;
    }

    /**
     * Unlike XPopup, which plays a dismiss animation first, this removes the view and runs
     * onDismiss at once, before dismiss returns.
     */
    public void dismiss() {
        if (!isShow) {
            return;
        }
        isShow = false;
        KeyboardUtils.hideSoftInput(this);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        lifecycle.setCurrentState(popupInfo.isDestroyOnDismiss ? Lifecycle.State.DESTROYED : Lifecycle.State.CREATED);
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            popupImplView = null;
        }
    }
}
