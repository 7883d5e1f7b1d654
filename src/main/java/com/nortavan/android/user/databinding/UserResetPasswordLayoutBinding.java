/*
 * Inflates the user_reset_password_layout resource and binds its root ConstraintLayout and eight
 * child views, among them a Material TextInputEditText for the password. The inflate overloads
 * funnel into bind, which checks the ids one by one and hands the views to the private constructor
 * only when none is missing. All state is final, so a binding never changes after construction.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

public final class UserResetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivPromt;

  @NonNull
  public final View line;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidDesc;

  /**
   * Reachable only from bind; each parameter has already been checked for null, so the constructor
   * just stores them.
   */
  private UserResetPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etPassword, @NonNull ImageView ivPromt, @NonNull View line,
      @NonNull TitleView titleView, @NonNull TextView tvDesc, @NonNull TextView tvNext,
      @NonNull TextView tvTitle, @NonNull TextView tvValidDesc) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivPromt = ivPromt;
    this.line = line;
    this.titleView = titleView;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvValidDesc = tvValidDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent, so no parent-derived layout params, and the
    // caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root, which bind needs.
    // The parent, if any, still lets the inflater produce matching layout params.
    View root = inflater.inflate(R.layout.user_reset_password_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserResetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break leaves id pointing at the first missing view. For example, if etPassword and ivPromt
    // resolve but line does not, the error reports the line entry.
    missingId: {
      id = R.id.etPassword;
      // The generic result is cast to TextInputEditText on assignment, so a view of another type
      // under this id throws ClassCastException instead of being treated as missing.
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidDesc;
      TextView tvValidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDesc == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new UserResetPasswordLayoutBinding((ConstraintLayout) rootView, etPassword, ivPromt,
          line, titleView, tvDesc, tvNext, tvTitle, tvValidDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
