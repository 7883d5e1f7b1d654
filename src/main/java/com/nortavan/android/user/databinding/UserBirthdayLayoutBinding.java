/*
 * Binds a ConstraintLayout-rooted layout to eight typed children: an ImageView, a plain View, a
 * TitleView and five TextViews. Both inflate overloads end in bind, which also serves callers that
 * hold an already inflated tree. bind checks the children one id at a time and constructs the
 * binding only once all eight are present. The first missing one aborts with a
 * NullPointerException naming its resource, so a returned binding never holds a null field.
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

import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

public final class UserBirthdayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPromt;

  /**
   * Declared as plain View, so whatever view class the layout places under this id passes the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidDesc;

  private UserBirthdayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPromt, @NonNull View line, @NonNull TitleView titleView,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvNext,
      @NonNull TextView tvTitle, @NonNull TextView tvValidDesc) {
    this.rootView = rootView;
    this.ivPromt = ivPromt;
    this.line = line;
    this.titleView = titleView;
    this.tvDate = tvDate;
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
  public static UserBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because inflating attached would return the
    // parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.user_birthday_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBirthdayLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in constructor order, from ivPromt first to tvValidDesc last. Each one stores
    // its id before searching, so a break leaves id on the failed lookup; for example, a missing
    // tvDesc leaves id at R.id.tvDesc, with tvNext, tvTitle and tvValidDesc never checked.
    missingId: {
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all eight lookups have already succeeded.
      return new UserBirthdayLayoutBinding((ConstraintLayout) rootView, ivPromt, line, titleView,
          tvDate, tvDesc, tvNext, tvTitle, tvValidDesc);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
