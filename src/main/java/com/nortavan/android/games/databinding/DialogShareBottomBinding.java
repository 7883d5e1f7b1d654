/*
 * Holds typed references to the children of the dialog_share_bottom layout, rooted at a
 * LinearLayout. These are two custom views from the discovery package, five share rows and a
 * cancel text. Inflation goes through one path: inflate the layout detached, add it to parent if
 * asked, then call bind. bind fetches each required child by id in a fixed order. It returns the
 * binding once all eight exist, or throws naming the first id it could not resolve.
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

import com.nortavan.android.discovery.view.DiscoverRateItemView;
import com.nortavan.android.discovery.view.PosterShareRatingLinear;
import com.nortavan.android.games.R;

public final class DialogShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscoverRateItemView disCoverItem;

  @NonNull
  public final PosterShareRatingLinear linearPoster;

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

  private DialogShareBottomBinding(@NonNull LinearLayout rootView,
      @NonNull DiscoverRateItemView disCoverItem, @NonNull PosterShareRatingLinear linearPoster,
      @NonNull LinearLayout linearShareCopyLink, @NonNull LinearLayout linearShareFacebook,
      @NonNull LinearLayout linearShareIns, @NonNull LinearLayout linearShareMore,
      @NonNull LinearLayout linearShareSaveImage, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.disCoverItem = disCoverItem;
    this.linearPoster = linearPoster;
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
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params; the view is returned as the
    // layout root so bind can look up its children directly.
    View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail here, so callers that attach must supply
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Eight lookups run top to bottom; the first null exits the block with id still holding that
    // lookup's resource id.
    missingId: {
      id = R.id.disCoverItem;
      // findChildViewById returns a value typed by the variable it is assigned to, so a view with
      // this id of another class fails with ClassCastException rather than as a missing view.
      DiscoverRateItemView disCoverItem = ViewBindings.findChildViewById(rootView, id);
      if (disCoverItem == null) {
        break missingId;
      }

      id = R.id.linearPoster;
      // Like disCoverItem, this child must be exactly the custom view type declared by the field,
      // not a plain LinearLayout.
      PosterShareRatingLinear linearPoster = ViewBindings.findChildViewById(rootView, id);
      if (linearPoster == null) {
        break missingId;
      }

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
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, matching the type getRoot returns.
      return new DialogShareBottomBinding((LinearLayout) rootView, disCoverItem, linearPoster,
          linearShareCopyLink, linearShareFacebook, linearShareIns, linearShareMore,
          linearShareSaveImage, tvCancel);
    }
    // For example, a layout lacking only tvCancel passes seven lookups, and the exception names
    // tvCancel's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
