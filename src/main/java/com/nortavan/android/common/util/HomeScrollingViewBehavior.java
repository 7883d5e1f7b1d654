/*
 * Adjusts the AppBarLayout scrolling-view behavior for a CoordinatorLayout child, keeping the
 * parent's placement of the child relative to the app bar but always turning header overlap on.
 */
package com.nortavan.android.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class HomeScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    public HomeScrollingViewBehavior() {
        super();
    }

    /**
     * CoordinatorLayout needs this (Context, AttributeSet) constructor to create the behavior when
     * a layout XML names it.
     */
    public HomeScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    // Lets the app bar header overlap the scrolling child.
    @Override
    protected boolean shouldHeaderOverlapScrollingChild() {
        return true;
    }
}
