/*
 * Holds typed references to the status-bar spacer, drawer button and login text of one layout
 * whose root is a LinearLayout. Either inflate method builds the view tree from the layout
 * resource and passes it to bind, or bind is called directly on a tree that is already inflated.
 * bind looks up each required child by id, in a fixed order, and builds the holder only when every
 * child is found. All references are final, so one holder stays tied to the tree it was built
 * from.
 */
package com.nortavan.android.user.databinding;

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
import com.nortavan.android.user.R;

/**
 * Typed handles to the views of user_center_no_login_fragment.
 */
public final class UserCenterNoLoginFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ImageView ivOpenDrawer;

  @NonNull
  public final TextView tvLogin;

  private UserCenterNoLoginFragmentBinding(@NonNull LinearLayout rootView, @NonNull View viewStatusBar, @NonNull ImageView ivOpenDrawer, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.ivOpenDrawer = ivOpenDrawer;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterNoLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterNoLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added to the parent here when asked, so the
    // result is the layout's own root, not the parent; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_center_no_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterNoLoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id at the first missing
    // child; with viewStatusBar found and ivOpenDrawer absent, id holds R.id.ivOpenDrawer.
    missingId: {
      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.ivOpenDrawer;
      ImageView ivOpenDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDrawer == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UserCenterNoLoginFragmentBinding((LinearLayout) rootView, viewStatusBar, ivOpenDrawer, tvLogin);
    }
    // Turns the missing id into its resource name so the exception names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
