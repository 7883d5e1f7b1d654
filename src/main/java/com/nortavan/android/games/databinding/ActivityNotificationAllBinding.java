/*
 * Gives typed access to the views of the activity_notification_all layout, a LinearLayout root
 * plus seventeen required children. The inflate overloads build the tree from that layout and pass
 * its root to bind. bind looks up each child id in a fixed order and, only when all are found,
 * hands them with the root to the private constructor. The resulting object is immutable: each
 * field is set once and points into the tree that getRoot returns. Callers either inflate a fresh
 * tree or call bind on one they already inflated. Any missing id makes bind throw instead of
 * returning a partial binding.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

/**
 * 消息主页，点赞、评分、系统消息
 */
public final class ActivityNotificationAllBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot; bind casts the view
     * it is given to LinearLayout, so the layout root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivLikeMore;

    @NonNull
    public final ImageView ivRates;

    @NonNull
    public final ImageView ivRatesMore;

    @NonNull
    public final ImageView ivSystem;

    /**
     * Declared as RelativeLayout, so the view carrying this id must be a RelativeLayout or
     * subclass, otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout linearInfo;

    @NonNull
    public final LinearLayout linearTimeRead;

    @NonNull
    public final RelativeLayout relativeLike;

    @NonNull
    public final RelativeLayout relativeRates;

    /**
     * Typed as LinearLayout whatever its name suggests; bind requires the view with this id to be
     * a LinearLayout.
     */
    @NonNull
    public final LinearLayout relativeSystem;

    @NonNull
    public final RelativeLayout relativeTitle;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvRatesCount;

    @NonNull
    public final TextView tvSystemSubTitle;

    @NonNull
    public final TextView tvSystemTime;

    /**
     * Held only as a plain View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View viewRedDot;

    /**
     * Private, and called only from bind after every lookup has succeeded, which is why every
     * field can be marked NonNull.
     */
    private ActivityNotificationAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                           @NonNull ImageView ivLike, @NonNull ImageView ivLikeMore, @NonNull ImageView ivRates,
                                           @NonNull ImageView ivRatesMore, @NonNull ImageView ivSystem,
                                           @NonNull RelativeLayout linearInfo, @NonNull LinearLayout linearTimeRead,
                                           @NonNull RelativeLayout relativeLike, @NonNull RelativeLayout relativeRates,
                                           @NonNull LinearLayout relativeSystem, @NonNull RelativeLayout relativeTitle,
                                           @NonNull TextView tvLikeCount, @NonNull TextView tvRatesCount,
                                           @NonNull TextView tvSystemSubTitle, @NonNull TextView tvSystemTime,
                                           @NonNull View viewRedDot) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivLike = ivLike;
        this.ivLikeMore = ivLikeMore;
        this.ivRates = ivRates;
        this.ivRatesMore = ivRatesMore;
        this.ivSystem = ivSystem;
        this.linearInfo = linearInfo;
        this.linearTimeRead = linearTimeRead;
        this.relativeLike = relativeLike;
        this.relativeRates = relativeRates;
        this.relativeSystem = relativeSystem;
        this.relativeTitle = relativeTitle;
        this.tvLikeCount = tvLikeCount;
        this.tvRatesCount = tvRatesCount;
        this.tvSystemSubTitle = tvSystemSubTitle;
        this.tvSystemTime = tvSystemTime;
        this.viewRedDot = viewRedDot;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no LayoutParams from a container.
     */
    @NonNull
    public static ActivityNotificationAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given: the parent still supplies
        // LayoutParams for the root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_notification_all, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the root is added, so a missing id throws while the new tree is
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationAllBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was not found.
        int id;
        // A labeled block: every break jumps past the return at its end straight to the throw
        // below, and the only normal exit is that return.
        missingId: {
            // Checks run top to bottom and stop at the first miss; if both ivBack and viewRedDot
            // were absent, only ivBack would be named in the exception.
            id = R.id.ivBack;
            // findChildViewById is generic, so assigning its result to an ImageView inserts a
            // cast; a view of the wrong class under this id throws ClassCastException rather than
            // breaking.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ivLikeMore;
            ImageView ivLikeMore = ViewBindings.findChildViewById(rootView, id);
            if (ivLikeMore == null) {
                break missingId;
            }

            id = R.id.ivRates;
            ImageView ivRates = ViewBindings.findChildViewById(rootView, id);
            if (ivRates == null) {
                break missingId;
            }

            id = R.id.ivRatesMore;
            ImageView ivRatesMore = ViewBindings.findChildViewById(rootView, id);
            if (ivRatesMore == null) {
                break missingId;
            }

            id = R.id.ivSystem;
            ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
            if (ivSystem == null) {
                break missingId;
            }

            id = R.id.linearInfo;
            RelativeLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
            if (linearInfo == null) {
                break missingId;
            }

            id = R.id.linearTimeRead;
            LinearLayout linearTimeRead = ViewBindings.findChildViewById(rootView, id);
            if (linearTimeRead == null) {
                break missingId;
            }

            id = R.id.relativeLike;
            RelativeLayout relativeLike = ViewBindings.findChildViewById(rootView, id);
            if (relativeLike == null) {
                break missingId;
            }

            id = R.id.relativeRates;
            RelativeLayout relativeRates = ViewBindings.findChildViewById(rootView, id);
            if (relativeRates == null) {
                break missingId;
            }

            id = R.id.relativeSystem;
            LinearLayout relativeSystem = ViewBindings.findChildViewById(rootView, id);
            if (relativeSystem == null) {
                break missingId;
            }

            id = R.id.relativeTitle;
            RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
            if (relativeTitle == null) {
                break missingId;
            }

            id = R.id.tvLikeCount;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tvRatesCount;
            TextView tvRatesCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRatesCount == null) {
                break missingId;
            }

            id = R.id.tvSystemSubTitle;
            TextView tvSystemSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemSubTitle == null) {
                break missingId;
            }

            id = R.id.tvSystemTime;
            TextView tvSystemTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemTime == null) {
                break missingId;
            }

            id = R.id.viewRedDot;
            View viewRedDot = ViewBindings.findChildViewById(rootView, id);
            if (viewRedDot == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null; the root cast here throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ActivityNotificationAllBinding((LinearLayout) rootView, ivBack, ivLike, ivLikeMore,
                    ivRates, ivRatesMore, ivSystem, linearInfo, linearTimeRead, relativeLike, relativeRates,
                    relativeSystem, relativeTitle, tvLikeCount, tvRatesCount, tvSystemSubTitle, tvSystemTime,
                    viewRedDot);
        }
        // Turns the failing numeric id back into its full resource name in package:type/entry
        // form, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, which callers of bind or inflate do not have to declare
        // or catch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
