/*
 * Binds the activity_notification_system layout. inflate builds the tree and passes its root to
 * bind, which needs four children: an ImageView, a SmartRefreshLayout, a RelativeLayout and a
 * RecyclerView held in the field rvLikes. They are stored with the LinearLayout root in final
 * fields. bind returns a complete binding or throws a NullPointerException naming the first id it
 * could not find.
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

/**
 * 系统通知消息列表
 */
public final class ActivityNotificationSystemBinding implements ViewBinding {
    /**
     * Root of the tree, private and returned by getRoot; bind requires it to be a LinearLayout.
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
     * The RecyclerView found under R.id.rvLikes in this layout.
     */
    @NonNull
    public final RecyclerView rvLikes;

    /**
     * Called only by bind, after each of the four views has been found.
     */
    private ActivityNotificationSystemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
    public static ActivityNotificationSystemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, so the root is left unattached and
        // without container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationSystemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still gives the root LayoutParams from parent;
        // attaching is done separately.
        View root = inflater.inflate(R.layout.activity_notification_system, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationSystemBinding bind(@NonNull View rootView) {
        // Assigned right before each lookup so the failing id survives the break.
        int id;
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

            // Last check; if rvLikes alone were missing, the first three lookups succeed and the
            // exception names the rvLikes id.
            id = R.id.rvLikes;
            RecyclerView rvLikes = ViewBindings.findChildViewById(rootView, id);
            if (rvLikes == null) {
                break missingId;
            }

            // Every lookup succeeded here; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new ActivityNotificationSystemBinding((LinearLayout) rootView, ivBack, mSmartRefreshLayout,
                    relativeTitle, rvLikes);
        }
        // Resolves the id to its package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
