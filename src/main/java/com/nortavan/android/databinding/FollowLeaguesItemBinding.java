/*
 * Holds typed references to the views of the follow_leagues_item layout: the logo image, the name
 * text and the root. inflate passes the inflated root to bind, which looks up the logo and then
 * the name. bind throws with the resource name of the first one that is absent. pRoot is not
 * looked up; it is the root view itself.
 */
package com.nortavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nortavan.android.R;

/**
 * Typed handles to the views of follow_leagues_item.
 */
public final class FollowLeaguesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout pRoot;

  private FollowLeaguesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvName, @NonNull LinearLayout pRoot) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.pRoot = pRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowLeaguesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowLeaguesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to the parent only on request. Callers such as list adapters
    // can pass a parent for layout parameters and false for attachToParent.
    View root = inflater.inflate(R.layout.follow_leagues_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowLeaguesItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the code after this block always knows which id was
    // missing.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as pRoot, so pRoot and getRoot() are the same
      // LinearLayout.
      return new FollowLeaguesItemBinding((LinearLayout) rootView, ivLogo, tvName, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
