/*
 * Holds typed references to the six rows and the cancel text of the dialog_only_share_bottom
 * layout, rooted at a LinearLayout. Both inflate overloads inflate the layout without attaching
 * it, optionally add it to a parent, then hand the root to bind. bind resolves the children in a
 * fixed order and returns a binding only when all six are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class DialogOnlyShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearShareCopyLink;

  @NonNull
  public final LinearLayout linearShareFacebook;

  @NonNull
  public final LinearLayout linearShareIns;

  @NonNull
  public final LinearLayout linearShareMore;

  @NonNull
  public final LinearLayout linearShareSaveImage;

  @NonNull
  public final TextView tvCancel;

  private DialogOnlyShareBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearShareCopyLink, @NonNull LinearLayout linearShareFacebook,
      @NonNull LinearLayout linearShareIns, @NonNull LinearLayout linearShareMore,
      @NonNull LinearLayout linearShareSaveImage, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.linearShareCopyLink = linearShareCopyLink;
    this.linearShareFacebook = linearShareFacebook;
    this.linearShareIns = linearShareIns;
    this.linearShareMore = linearShareMore;
    this.linearShareSaveImage = linearShareSaveImage;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlyShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlyShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent but keeps it detached, so
    // the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_only_share_bottom, parent, false);
    if (attachToParent) {
      // Here parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlyShareBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The lookups run in declaration order and stop at the first miss, so later ids are never
    // checked once one fails.
    missingId: {
      id = R.id.linearShareCopyLink;
      LinearLayout linearShareCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (linearShareCopyLink == null) {
        break missingId;
      }

      id = R.id.linearShareFacebook;
      LinearLayout linearShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (linearShareFacebook == null) {
        break missingId;
      }

      id = R.id.linearShareIns;
      LinearLayout linearShareIns = ViewBindings.findChildViewById(rootView, id);
      if (linearShareIns == null) {
        break missingId;
      }

      id = R.id.linearShareMore;
      LinearLayout linearShareMore = ViewBindings.findChildViewById(rootView, id);
      if (linearShareMore == null) {
        break missingId;
      }

      id = R.id.linearShareSaveImage;
      LinearLayout linearShareSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (linearShareSaveImage == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      // The found view is cast to the declared type on assignment, so an element with this id that
      // is not a TextView throws ClassCastException rather than being reported as missing.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogOnlyShareBottomBinding((LinearLayout) rootView, linearShareCopyLink,
          linearShareFacebook, linearShareIns, linearShareMore, linearShareSaveImage, tvCancel);
    }
    // If, say, only linearShareMore is absent, the first three lookups succeed, id holds
    // R.id.linearShareMore at the break, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
