/*
 * Binds a LinearLayout-rooted dialog layout to four TextViews. inflate builds the tree and
 * delegates to bind, which finds the four views by id in field order and hands them to the private
 * constructor only when none is missing. Otherwise bind throws a NullPointerException naming the
 * first missing id.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.user.R;

public final class UserBottomDialogSexSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFeMale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNoKnow;

  private UserBottomDialogSexSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvFeMale, @NonNull TextView tvMale,
      @NonNull TextView tvNoKnow) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFeMale = tvFeMale;
    this.tvMale = tvMale;
    this.tvNoKnow = tvNoKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBottomDialogSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBottomDialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_bottom_dialog_sex_select, parent, false);
    // parent may be null only when attachToParent is false; a true flag with no parent
    // dereferences null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBottomDialogSexSelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // If tvMale were the first missing view, tvCancel and tvFeMale are found, id becomes
    // R.id.tvMale, the break skips tvNoKnow, and the exception names tvMale's resource.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFeMale;
      TextView tvFeMale = ViewBindings.findChildViewById(rootView, id);
      if (tvFeMale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvNoKnow;
      TextView tvNoKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoKnow == null) {
        break missingId;
      }

      // The four TextView parameters share one type, so their order here must match the
      // constructor's; a swap would compile and silently cross the fields.
      return new UserBottomDialogSexSelectBinding((LinearLayout) rootView, tvCancel, tvFeMale,
          tvMale, tvNoKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
