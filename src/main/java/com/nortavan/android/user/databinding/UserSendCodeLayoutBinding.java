/*
 * Inflates the user_send_code_layout resource and binds its root ConstraintLayout with seven child
 * views, including a Material TextInputLayout and the TextInputEditText used for the code. Calls
 * flow from either inflate overload to bind, whose ordered lookups either supply all seven views
 * to the private constructor or throw naming the first absent id. Nothing is mutable after
 * construction.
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

public final class UserSendCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputLayout mTextInputLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after each argument has proven non-null.
   */
  private UserSendCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etCode, @NonNull TextInputLayout mTextInputLayout,
      @NonNull TitleView titleView, @NonNull TextView tvDesc, @NonNull TextView tvNext,
      @NonNull TextView tvResend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.mTextInputLayout = mTextInputLayout;
    this.titleView = titleView;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvResend = tvResend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSendCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without parent layout params for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSendCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back for bind;
    // attaching is done below only on request.
    View root = inflater.inflate(R.layout.user_send_code_layout, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSendCodeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so when a null result breaks out it still holds that
    // view's id. If etCode resolves but mTextInputLayout does not, the message names
    // mTextInputLayout.
    missingId: {
      id = R.id.etCode;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.mTextInputLayout;
      // The assignment casts the generic lookup result, so a view of a different type under this
      // id throws ClassCastException.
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

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast requires the root to be a
      // ConstraintLayout.
      return new UserSendCodeLayoutBinding((ConstraintLayout) rootView, etCode, mTextInputLayout,
          titleView, tvDesc, tvNext, tvResend, tvTitle);
    }
    // Converts the failing id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
