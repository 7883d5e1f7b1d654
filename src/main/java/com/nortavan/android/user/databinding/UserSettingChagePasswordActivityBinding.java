/*
 * Wraps the change-password layout in a typed holder of nine child views plus the root. Both
 * inflate overloads build the view tree from R.layout.user_setting_chage_password_activity and
 * pass its root to bind, and bind can also be called directly on a root that is already inflated.
 * bind looks up each child by id and then calls the private constructor, so every public field of
 * an instance is non-null. If a view is missing, bind throws a NullPointerException that names the
 * resource instead of returning a partly filled binding.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

public final class UserSettingChagePasswordActivityBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another type fails there and not at the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText currentPwdEditText;

  @NonNull
  public final TextInputLayout currentPwdTextInputLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextInputEditText newPwdEditText;

  @NonNull
  public final TextInputLayout newPwdTextInputLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * this runs.
   */
  private UserSettingChagePasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText currentPwdEditText,
      @NonNull TextInputLayout currentPwdTextInputLayout, @NonNull NestedScrollView mScrollView,
      @NonNull TitleView mTitleView, @NonNull TextInputEditText newPwdEditText,
      @NonNull TextInputLayout newPwdTextInputLayout, @NonNull TextView tvConfirm,
      @NonNull TextView tvForgot, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.currentPwdEditText = currentPwdEditText;
    this.currentPwdTextInputLayout = currentPwdTextInputLayout;
    this.mScrollView = mScrollView;
    this.mTitleView = mTitleView;
    this.newPwdEditText = newPwdEditText;
    this.newPwdTextInputLayout = newPwdTextInputLayout;
    this.tvConfirm = tvConfirm;
    this.tvForgot = tvForgot;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, any layout params declared on the XML root have no container to resolve
   * against, and the returned root is left detached.
   */
  @NonNull
  public static UserSettingChagePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingChagePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When it attaches, it returns the parent instead
    // of the layout root, and bind would then search the wrong tree. The parent is still passed so
    // the root gets matching layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.user_setting_chage_password_activity, parent, false);
    // attachToParent may be true only with a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingChagePasswordActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path, with id still
    // set to the view that was not found. The return inside the block is reached only when all
    // nine lookups succeed.
    missingId: {
      id = R.id.currentPwdEditText;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null for a root that is not a ViewGroup. The result is cast to the local's type,
      // so a view of another class with this id throws ClassCastException.
      TextInputEditText currentPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPwdEditText == null) {
        break missingId;
      }

      id = R.id.currentPwdTextInputLayout;
      TextInputLayout currentPwdTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPwdTextInputLayout == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.newPwdEditText;
      TextInputEditText newPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEditText == null) {
        break missingId;
      }

      id = R.id.newPwdTextInputLayout;
      TextInputLayout newPwdTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPwdTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new UserSettingChagePasswordActivityBinding((ConstraintLayout) rootView,
          currentPwdEditText, currentPwdTextInputLayout, mScrollView, mTitleView, newPwdEditText,
          newPwdTextInputLayout, tvConfirm, tvForgot, tvLabel);
    }
    // Reached only by a break. The lookup order decides which view is reported: if both tvConfirm
    // and tvLabel are missing, only tvConfirm's name appears, because its check comes first.
    // getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
