/*
 * Inflates the layout resource user_forgot_pwd_layout and looks up six child views by ID into
 * typed final fields: an email edit text, its TextInputLayout, a TitleView and three text views.
 * Both inflate overloads end in bind, which can also wrap a view inflated elsewhere. bind returns
 * an instance only when every lookup succeeds and otherwise throws, so no field of a returned
 * instance is null.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

public final class UserForgotPwdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout mTextInputLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all six views have been found.
   */
  private UserForgotPwdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etEmail, @NonNull TextInputLayout mTextInputLayout,
      @NonNull TitleView titleView, @NonNull TextView tvDesc, @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.mTextInputLayout = mTextInputLayout;
    this.titleView = titleView;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserForgotPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout params from the XML; use the
    // three-argument overload when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserForgotPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent's type while
    // the lines below decide whether to attach; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.user_forgot_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserForgotPwdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still holding the ID
    // just tried, so the first absent view is the one reported.
    missingId: {
      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.mTextInputLayout;
      TextInputLayout mTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTextInputLayout == null) {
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

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException follows even
      // after all lookups pass.
      return new UserForgotPwdLayoutBinding((ConstraintLayout) rootView, etEmail, mTextInputLayout,
          titleView, tvDesc, tvNext, tvTitle);
    }
    // getResourceName maps the numeric ID to its resource name, for example one ending in
    // id/tvDesc when tvDesc is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
