/*
 * Holds typed references to the views of the follow_left_leagues_item layout: the name text, the
 * red count text, the selection view and the root. inflate passes the inflated root to bind, which
 * looks up the three children in order. bind throws with the resource name of the first one that
 * is absent. pRoot is the root itself and is never looked up.
 */
package com.nortavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nortavan.android.R;

/**
 * Typed handles to the views of follow_left_leagues_item.
 */
public final class FollowLeftLeaguesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final View viewSelect;

  @NonNull
  public final LinearLayout pRoot;

  private FollowLeftLeaguesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvRedCount, @NonNull View viewSelect, @NonNull LinearLayout pRoot) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRedCount = tvRedCount;
    this.viewSelect = viewSelect;
    this.pRoot = pRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowLeftLeaguesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowLeftLeaguesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind sees the layout's root. The root is added
    // to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.follow_left_leagues_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowLeftLeaguesItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from any of the three checks reports the right missing
    // view.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRedCount;
      TextView tvRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCount == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      // viewSelect is bound as a plain View, so any view type with this id satisfies the lookup.
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root fills both rootView and pRoot, so the two fields refer to one LinearLayout.
      return new FollowLeftLeaguesItemBinding((LinearLayout) rootView, tvName, tvRedCount, viewSelect, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
