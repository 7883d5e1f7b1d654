/*
 * Inflates the user_login_layout resource and keeps typed references to its root ConstraintLayout
 * and twelve child views, so callers never look them up again. Both inflate overloads end in bind,
 * which resolves each child id in a fixed order and only then calls the private constructor. Any
 * instance that exists therefore holds a non-null reference in every field. All fields are final
 * and set once, so one binding always describes one inflated view tree, and inflating again yields
 * a new tree and a new binding.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

public final class UserLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivEtVisible;

  @NonNull
  public final ImageView ivPromt;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNickValidDesc;

  @NonNull
  public final TextView tvPwdValidDesc;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Private, so bind is the only way to build an instance; it receives views that bind has already
   * checked for null and stores them without checking again.
   */
  private UserLoginLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull ImageView ivEtVisible, @NonNull ImageView ivPromt,
      @NonNull View line, @NonNull View line2, @NonNull TitleView titleView,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvNext, @NonNull TextView tvNickValidDesc,
      @NonNull TextView tvPwdValidDesc, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ivEtVisible = ivEtVisible;
    this.ivPromt = ivPromt;
    this.line = line;
    this.line2 = line2;
    this.titleView = titleView;
    this.tvForgetPwd = tvForgetPwd;
    this.tvNext = tvNext;
    this.tvNickValidDesc = tvNickValidDesc;
    this.tvPwdValidDesc = tvPwdValidDesc;
    this.tvTitleDesc = tvTitleDesc;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type that bind's cast required
   * the root to have.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's own layout_* attributes are not turned into
    // layout params and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout params
    // suited to the parent. It still returns the inflated root rather than the parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.user_login_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path. Because id is
    // assigned before each lookup, it still holds the failing id after a break. For example, if
    // etName and etPassword resolve but ivEtVisible does not, the message names the ivEtVisible
    // entry.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivEtVisible;
      ImageView ivEtVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivEtVisible == null) {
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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNickValidDesc;
      TextView tvNickValidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNickValidDesc == null) {
        break missingId;
      }

      id = R.id.tvPwdValidDesc;
      TextView tvPwdValidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdValidDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleDesc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new UserLoginLayoutBinding((ConstraintLayout) rootView, etName, etPassword, ivEtVisible,
          ivPromt, line, line2, titleView, tvForgetPwd, tvNext, tvNickValidDesc, tvPwdValidDesc,
          tvTitleDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
