/*
 * Holds typed references to the title bar, password input, prompt icon, underline, hint text and
 * next button of one layout whose root is a LinearLayout. inflate builds the tree from the layout
 * resource and hands it to bind, which finds the six children by id in the order titleView,
 * etPassword, ivPromt, line, tvValidDesc, tvNext. Only when all are found is the holder built;
 * otherwise a NullPointerException names the first missing id.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

/**
 * Typed handles to the views of user_create_password_layout.
 */
public final class UserCreatePasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPromt;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvValidDesc;

  @NonNull
  public final TextView tvNext;

  private UserCreatePasswordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView, @NonNull EditText etPassword, @NonNull ImageView ivPromt, @NonNull View line, @NonNull TextView tvValidDesc, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.etPassword = etPassword;
    this.ivPromt = ivPromt;
    this.line = line;
    this.tvValidDesc = tvValidDesc;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCreatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCreatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added to the parent by hand, so the layout's own
    // root is returned; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.user_create_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCreatePasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Here ivPromt is searched before line, so when both are missing the message names ivPromt;
    // each id is stored before its check so a break keeps it.
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivPromt;
      ImageView ivPromt = ViewBindings.findChildViewById(rootView, id);
      if (ivPromt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvValidDesc;
      TextView tvValidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDesc == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new UserCreatePasswordLayoutBinding((LinearLayout) rootView, titleView, etPassword, ivPromt, line, tvValidDesc, tvNext);
    }
    // The missing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
