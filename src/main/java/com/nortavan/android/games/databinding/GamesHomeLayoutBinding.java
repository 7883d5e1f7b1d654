/*
 * Holds direct references to the views of the games_home_layout layout, so callers do not have to
 * look them up again. Both inflate overloads end in bind, and a view that is already inflated can
 * be passed to bind directly. bind looks up each required child by id in a fixed order and throws
 * on the first one it cannot find. The root LinearLayout is returned by getRoot and is also stored
 * as nestedHeaderLayout.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nortavan.android.common.viewpager2.HoorTabLayout;
import com.nortavan.android.common.viewpager2.NestedScrollableHost;
import com.nortavan.android.games.R;

import pl.droidsonroids.gif.GifImageView;

public final class GamesHomeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NestedScrollableHost bottomLayout;

    @NonNull
    public final HoorTabLayout indicatorMatch;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final GifImageView ivFreeCoin;

    /**
     * bind does not look this up by id: it assigns the root itself, so this is the same object
     * that getRoot returns.
     */
    @NonNull
    public final LinearLayout nestedHeaderLayout;

    @NonNull
    public final RelativeLayout rlMatchHeader;

    @NonNull
    public final ViewPager2 viewpageMatch;

    private GamesHomeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull NestedScrollableHost bottomLayout, @NonNull HoorTabLayout indicatorMatch,
            @NonNull ImageView ivCalendar, @NonNull GifImageView ivFreeCoin,
            @NonNull LinearLayout nestedHeaderLayout, @NonNull RelativeLayout rlMatchHeader,
            @NonNull ViewPager2 viewpageMatch) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.indicatorMatch = indicatorMatch;
        this.ivCalendar = ivCalendar;
        this.ivFreeCoin = ivFreeCoin;
        this.nestedHeaderLayout = nestedHeaderLayout;
        this.rlMatchHeader = rlMatchHeader;
        this.viewpageMatch = viewpageMatch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static GamesHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build layout params from parent
     * without attaching the view. Attaching afterwards means bind still receives the layout's own
     * root and not the parent. When attachToParent is true, parent must be non-null, or addView
     * throws NullPointerException.
     */
    @NonNull
    public static GamesHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.games_home_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GamesHomeLayoutBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so after a break id names exactly the view that was
        // not found.
        int id;
        // A failed lookup breaks out of this block to the throw below. Only when every view is
        // found does the block reach the return.
        missingId: {
            id = R.id.bottom_layout;
            NestedScrollableHost bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.indicator_match;
            HoorTabLayout indicatorMatch = ViewBindings.findChildViewById(rootView, id);
            if (indicatorMatch == null) {
                break missingId;
            }

            id = R.id.ivCalendar;
            ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.ivFreeCoin;
            GifImageView ivFreeCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivFreeCoin == null) {
                break missingId;
            }

            // This is a cast, not a lookup. If the root is not a LinearLayout it fails with
            // ClassCastException, not with the missing-view message.
            LinearLayout nestedHeaderLayout = (LinearLayout) rootView;

            id = R.id.rl_match_header;
            RelativeLayout rlMatchHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlMatchHeader == null) {
                break missingId;
            }

            id = R.id.viewpage_match;
            ViewPager2 viewpageMatch = ViewBindings.findChildViewById(rootView, id);
            if (viewpageMatch == null) {
                break missingId;
            }

            return new GamesHomeLayoutBinding((LinearLayout) rootView, bottomLayout, indicatorMatch,
                    ivCalendar, ivFreeCoin, nestedHeaderLayout, rlMatchHeader, viewpageMatch);
        }
        // For example, if ivFreeCoin is absent, id is still R.id.ivFreeCoin and the message ends
        // with its resource name. Views are checked in order, so only the first missing one is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
