/*
 * Holds typed references to the views of the activity_user_my_posts layout. Either inflate
 * overload inflates that layout and passes the new root to bind. bind looks up six required
 * children by ID and hands them, with the root, to the private constructor. bind can also be given
 * a root that was inflated elsewhere. Every field is final and set once, so a holder always points
 * at the same view tree, reached through getRoot.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.nortavan.android.common.viewpager2.HoorTabLayout;
import com.nortavan.android.common.viewpager2.NestedScrollableHost;
import com.nortavan.android.user.R;

public final class ActivityUserMyPostsBinding implements ViewBinding
{
    /**
     * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot
     * returns it unchanged.
     */
    private final ConstraintLayout rootView;
    public final NestedScrollableHost bottomLayout;
    public final FrameLayout btnAdd;
    public final HoorTabLayout indicatorMatch;
    public final ImageView ivBack;
    public final AppBarLayout mAppBar;
    public final ViewPager2 vp2;
    
    private ActivityUserMyPostsBinding(final ConstraintLayout rootView, final NestedScrollableHost bottomLayout, final FrameLayout btnAdd, final HoorTabLayout indicatorMatch, final ImageView ivBack, final AppBarLayout mAppBar, final ViewPager2 vp2) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnAdd = btnAdd;
        this.indicatorMatch = indicatorMatch;
        this.ivBack = ivBack;
        this.mAppBar = mAppBar;
        this.vp2 = vp2;
    }
    
    /**
     * Checks the IDs in a fixed order and returns only when all six are found. The first null
     * result drops out of the nested ifs with id still holding that ID. For example, if ivBack is
     * absent, id is R.id.ivBack when the throw runs, and the message ends with its full resource
     * name, of the form package:id/ivBack.
     */
    public static ActivityUserMyPostsBinding bind(final View view) {
        int id = R.id.bottom_layout;
        final NestedScrollableHost bottomLayout = ViewBindings.findChildViewById(view, id);
        if (bottomLayout != null) {
            id = R.id.btnAdd;
            final FrameLayout btnAdd = ViewBindings.findChildViewById(view, id);
            if (btnAdd != null) {
                id = R.id.indicator_match;
                final HoorTabLayout indicatorMatch = ViewBindings.findChildViewById(view, id);
                if (indicatorMatch != null) {
                    id = R.id.ivBack;
                    final ImageView ivBack = ViewBindings.findChildViewById(view, id);
                    if (ivBack != null) {
                        id = R.id.mAppBar;
                        final AppBarLayout mAppBar = ViewBindings.findChildViewById(view, id);
                        if (mAppBar != null) {
                            id = R.id.vp2;
                            final ViewPager2 vp2 = ViewBindings.findChildViewById(view, id);
                            if (vp2 != null) {
                                // A root that is not a ConstraintLayout fails this cast with a
                                // ClassCastException rather than the NullPointerException below.
                                return new ActivityUserMyPostsBinding((ConstraintLayout)view, bottomLayout, btnAdd, indicatorMatch, ivBack, mAppBar, vp2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static ActivityUserMyPostsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivityUserMyPostsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false, so a given parent only supplies layout parameters. Because
        // of this, the call returns the inflated root rather than the parent, which is what bind
        // needs.
        final View inflate = layoutInflater.inflate(R.layout.activity_user_my_posts, viewGroup, false);
        // Attaching is done by hand. When b is true, viewGroup must not be null, or addView
        // throws. The one-argument overload passes null with false, so it never attaches.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
