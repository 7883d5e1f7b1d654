/*
 * Binds the rating_view_item_pre_image_video layout to typed fields. inflate builds the tree from
 * that resource and passes the root to bind. bind looks up five required descendants by id,
 * including a PlayerView and a RoundImageView, and throws at the first one that is absent. Only
 * bind creates instances, so a binding always carries all five views plus the ConstraintLayout
 * root.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.nortavan.android.common.view.round.view.RoundImageView;
import com.nortavan.android.games.R;

public final class RatingViewItemPreImageVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlaceHold;

  @NonNull
  public final RoundImageView ivPreviewImageBg;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final PlayerView playerVideo;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private RatingViewItemPreImageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlaceHold, @NonNull RoundImageView ivPreviewImageBg,
      @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVoice, @NonNull PlayerView playerVideo) {
    this.rootView = rootView;
    this.ivPlaceHold = ivPlaceHold;
    this.ivPreviewImageBg = ivPreviewImageBg;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVoice = ivVoice;
    this.playerVideo = playerVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingViewItemPreImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingViewItemPreImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. addView below performs it only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.rating_view_item_pre_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingViewItemPreImageVideoBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a failure reports the missing view.
    int id;
    missingId: {
      id = R.id.ivPlaceHold;
      ImageView ivPlaceHold = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHold == null) {
        break missingId;
      }

      id = R.id.ivPreviewImageBg;
      RoundImageView ivPreviewImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImageBg == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.playerVideo;
      PlayerView playerVideo = ViewBindings.findChildViewById(rootView, id);
      if (playerVideo == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout; any other type throws
      // ClassCastException here.
      return new RatingViewItemPreImageVideoBinding((ConstraintLayout) rootView, ivPlaceHold,
          ivPreviewImageBg, ivVideoPlay, ivVoice, playerVideo);
    }
    // Reached only through break, with id holding the first missing view in lookup order. For
    // example, with ivVideoPlay and ivVoice both absent, the message names ivVideoPlay in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
