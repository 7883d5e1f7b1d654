/*
 * Turns the view_item_notification_system layout into eleven typed child views and its
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the result to bind,
 * which may also receive a root inflated elsewhere. bind looks the children up in field order and
 * calls the private constructor only once every one was found; otherwise it throws, naming the
 * first absent id. Instances keep just these final references.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ViewItemNotificationSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as ConstraintLayout, so bind requires the view with this id to be one; a view of any
   * other class there would fail the lookup's implicit cast.
   */
  @NonNull
  public final ConstraintLayout linearTitle;

  /**
   * The only RelativeLayout child, and bind rejects any other view class under this id in the same
   * way.
   */
  @NonNull
  public final RelativeLayout relativeViewMore;

  @NonNull
  public final TextView tvNortavan;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewM;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewRedDot;

  @NonNull
  public final View viewTopLine;

  /**
   * Private; bind calls it only after all eleven lookups succeeded, so every field is non-null.
   */
  private ViewItemNotificationSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout linearTitle, @NonNull RelativeLayout relativeViewMore,
      @NonNull TextView tvNortavan, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvViewM, @NonNull View viewBottomLine, @NonNull View viewRedDot,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.linearTitle = linearTitle;
    this.relativeViewMore = relativeViewMore;
    this.tvNortavan = tvNortavan;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvViewM = tvViewM;
    this.viewBottomLine = viewBottomLine;
    this.viewRedDot = viewRedDot;
    this.viewTopLine = viewTopLine;
  }

  /**
   * A covariant override, so callers get the ConstraintLayout root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemNotificationSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root returns unattached and without layout params from a parent,
    // and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemNotificationSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so the inflater can derive layout params, but the view is never
    // attached here. addView attaches only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_item_notification_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemNotificationSystemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.linearTitle;
      ConstraintLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.relativeViewMore;
      RelativeLayout relativeViewMore = ViewBindings.findChildViewById(rootView, id);
      if (relativeViewMore == null) {
        break missingId;
      }

      id = R.id.tvNortavan;
      TextView tvNortavan = ViewBindings.findChildViewById(rootView, id);
      if (tvNortavan == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewM;
      TextView tvViewM = ViewBindings.findChildViewById(rootView, id);
      if (tvViewM == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewRedDot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Runs only once all eleven children exist; a root of any class other than ConstraintLayout
      // throws ClassCastException at this cast.
      return new ViewItemNotificationSystemBinding((ConstraintLayout) rootView, ivImage, ivLogo,
          linearTitle, relativeViewMore, tvNortavan, tvSubTitle, tvTitle, tvViewM, viewBottomLine,
          viewRedDot, viewTopLine);
    }
    // The name comes back as package:id/entry. If only viewRedDot is missing, every earlier check
    // passes and the message ends in id/viewRedDot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
