/*
 * Binds the views of the item_video_custom_layout resource to typed fields, so callers reach the
 * error text, the back, play and sound images, the player control frame, the range seek bar, the
 * controller and the length label without their own lookups. Both inflate overloads end in bind,
 * which resolves each child by ID once and builds one immutable instance. getRoot returns the
 * ConstraintLayout root, which is also exposed as videoDecor. A layout that lacks any required
 * child fails inside bind with a NullPointerException naming that child's resource.
 */
package com.nortavan.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.R;
import com.jaygoo.widget.RangeSeekBar;

public final class ItemVideoCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorPlaceHolder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final FrameLayout playerControlView;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final RelativeLayout relativeController;

  /**
   * Holds the same object as rootView, since bind casts the root view itself rather than finding a
   * child.
   */
  @NonNull
  public final ConstraintLayout videoDecor;

  @NonNull
  public final TextView videoLength;

  private ItemVideoCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorPlaceHolder, @NonNull ImageView ivBack, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSound, @NonNull FrameLayout playerControlView,
      @NonNull RangeSeekBar rangeSeekBar, @NonNull RelativeLayout relativeController,
      @NonNull ConstraintLayout videoDecor, @NonNull TextView videoLength) {
    this.rootView = rootView;
    this.errorPlaceHolder = errorPlaceHolder;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivSound = ivSound;
    this.playerControlView = playerControlView;
    this.rangeSeekBar = rangeSeekBar;
    this.relativeController = relativeController;
    this.videoDecor = videoDecor;
    this.videoLength = videoLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params; attaching happens
    // separately below, so root stays the inflated view that bind expects.
    View root = inflater.inflate(R.layout.item_video_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id on the view that was
    // missing; only a complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.errorPlaceHolder;
      TextView errorPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      FrameLayout playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.relativeController;
      RelativeLayout relativeController = ViewBindings.findChildViewById(rootView, id);
      if (relativeController == null) {
        break missingId;
      }

      // The root itself is the videoDecor view, so it is cast instead of searched for and can
      // never be the missing one.
      ConstraintLayout videoDecor = (ConstraintLayout) rootView;

      id = R.id.videoLength;
      TextView videoLength = ViewBindings.findChildViewById(rootView, id);
      if (videoLength == null) {
        break missingId;
      }

      return new ItemVideoCustomLayoutBinding((ConstraintLayout) rootView, errorPlaceHolder,
          ivBack, ivPlay, ivSound, playerControlView, rangeSeekBar, relativeController, videoDecor,
          videoLength);
    }
    // Reached only through a break; turning id into its resource name makes the exception say
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
