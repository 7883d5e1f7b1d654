/*
 * Inflates the layout resource user_login_email_layout and resolves five child views by ID into
 * final fields: an email edit text, its TextInputLayout, a TitleView and two text views. Both
 * inflate overloads delegate to bind. bind returns only when every lookup succeeds and otherwise
 * throws naming the first absent ID, so a returned instance has no null fields.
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

public final class UserLoginEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSignDesc;

  /**
   * Private, so construction only happens from bind once all five views are found.
   */
  private UserLoginEmailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etEmail, @NonNull TextInputLayout etEmailLayout,
      @NonNull TitleView titleView, @NonNull TextView tvNext, @NonNull TextView tvSignDesc) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etEmailLayout = etEmailLayout;
    this.titleView = titleView;
    this.tvNext = tvNext;
    this.tvSignDesc = tvSignDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout params while attaching is left to the next check; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_login_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginEmailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, break leaves this block with id naming that view; for example a
    // missing tvNext makes the message end in id/tvNext.
    missingId: {
      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEmailLayout;
      TextInputLayout etEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSignDesc;
      TextView tvSignDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDesc == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException despite all five
      // lookups passing.
      return new UserLoginEmailLayoutBinding((ConstraintLayout) rootView, etEmail, etEmailLayout,
          titleView, tvNext, tvSignDesc);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
