/*
 * Binds the activity_notification_likes layout: inflate builds the tree and passes its root to
 * bind. bind requires four child views, an ImageView, a SmartRefreshLayout, a RelativeLayout and a
 * RecyclerView. It stores them with the LinearLayout root in final fields, so every field stays
 * non-null for the life of the binding. A missing id makes bind throw a NullPointerException that
 * names the id.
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

public final class ActivityNotificationLikesBinding implements ViewBinding {
    /**
     * Private root, reached through getRoot; bind casts the given view to LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as the SmartRefreshLayout library class, so the layout must use that class or a
     * subclass for this id.
     */
    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final RelativeLayout relativeTitle;

    @NonNull
    public final RecyclerView rvLikes;

    /**
     * Only bind calls this, once all four lookups have succeeded.
     */
    private ActivityNotificationLikesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                             @NonNull SmartRefreshLayout mSmartRefreshLayout,
                                             @NonNull RelativeLayout relativeTitle, @NonNull RecyclerView rvLikes) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.relativeTitle = relativeTitle;
        this.rvLikes = rvLikes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationLikesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created without a parent's
        // LayoutParams and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationLikesBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply LayoutParams; attaching
        // happens by hand just below.
        View root = inflater.inflate(R.layout.activity_notification_likes, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationLikesBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so the throw below can report which one failed.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // If ivBack was found but this lookup returns null, id already holds
            // R.id.mSmartRefreshLayout when the break runs, and that is the name reported.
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

            id = R.id.rvLikes;
            RecyclerView rvLikes = ViewBindings.findChildViewById(rootView, id);
            if (rvLikes == null) {
                break missingId;
            }

            // Reached only when none of the four lookups broke out; the root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ActivityNotificationLikesBinding((LinearLayout) rootView, ivBack, mSmartRefreshLayout,
                    relativeTitle, rvLikes);
        }
        // getResourceName maps the numeric id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
