/*
 * Binds the activity_notification_rates_comments layout to typed fields: an ImageView, a
 * SmartRefreshLayout, a RelativeLayout and a RecyclerView under a LinearLayout root. inflate
 * creates the tree from that layout, optionally adds it to a parent, and hands the root to bind.
 * bind looks up the four ids in order and either builds the binding or throws naming the first id
 * not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNotificationRatesCommentsBinding implements ViewBinding {
    /**
     * Private root; bind fills it by casting the view it receives to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final RelativeLayout relativeTitle;

    /**
     * Must be a RecyclerView or subclass in the layout, since bind assigns the looked-up view to
     * this type.
     */
    @NonNull
    public final RecyclerView rvRatesComments;

    /**
     * Private, so every instance comes from bind with all four children already found.
     */
    private ActivityNotificationRatesCommentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                                     @NonNull SmartRefreshLayout mSmartRefreshLayout,
                                                     @NonNull RelativeLayout relativeTitle,
                                                     @NonNull RecyclerView rvRatesComments) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.relativeTitle = relativeTitle;
        this.rvRatesComments = rvRatesComments;
    }

    /**
     * Returns the LinearLayout root with its concrete type, narrowing the ViewBinding return type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationRatesCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attach: the root is inflated without LayoutParams from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationRatesCommentsBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent, when given, only shapes the root's
        // LayoutParams during inflation.
        View root = inflater.inflate(R.layout.activity_notification_rates_comments, parent, false);
        // With attachToParent true, a null parent would fail on the addView call, so both must be
        // given together.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added before bind runs, so a missing id throws after the tree has joined
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationRatesCommentsBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, which is the missing one once a break
        // fires.
        int id;
        // A labeled block whose only normal exit is the return; each break skips that return and
        // lands on the throw.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mSmartRefreshLayout;
            SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.relativeTitle;
            RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
            if (relativeTitle == null) {
                break missingId;
            }

            id = R.id.rvRatesComments;
            RecyclerView rvRatesComments = ViewBindings.findChildViewById(rootView, id);
            if (rvRatesComments == null) {
                break missingId;
            }

            // Built only after all four lookups returned non-null; a root that is not a
            // LinearLayout fails the cast with ClassCastException.
            return new ActivityNotificationRatesCommentsBinding((LinearLayout) rootView, ivBack,
                    mSmartRefreshLayout, relativeTitle, rvRatesComments);
        }
        // The message carries the full resource name from getResourceName, not the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
