/*
 * Holds typed references to the views of the home_view_item_comment layout: a ConstraintLayout
 * root and nineteen required children, from barrier through viewCover. Callers either inflate the
 * layout with one of the two inflate overloads or hand an existing root to bind, and both paths
 * end in bind. bind resolves every child by ID in a fixed order and only then calls the private
 * constructor. If any lookup returns null, bind stops at that child and throws a
 * NullPointerException carrying its resource name. As a result, a returned binding never has a
 * null child field.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class HomeViewItemCommentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout flRateStarView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearImages;

  @NonNull
  public final LinearLayout linearRates;

  @NonNull
  public final LinearLayout llViewReply;

  /**
   * Only located here. Nothing in this class sets an adapter or layout manager on this view, so
   * the caller must do that before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewReplay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLightNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoRatePoints;

  @NonNull
  public final TextView tvRateCount;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final RoundTextView tvTipCrd;

  @NonNull
  public final TextView tvViewReply;

  @NonNull
  public final View viewCover;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private HomeViewItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull FrameLayout flRateStarView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivLight, @NonNull View line,
      @NonNull LinearLayout linearImages, @NonNull LinearLayout linearRates,
      @NonNull LinearLayout llViewReply, @NonNull RecyclerView recyclerViewReplay,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvLightNumber,
      @NonNull TextView tvName, @NonNull TextView tvNoRatePoints, @NonNull TextView tvRateCount,
      @NonNull TextView tvReply, @NonNull RoundTextView tvTipCrd, @NonNull TextView tvViewReply,
      @NonNull View viewCover) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flRateStarView = flRateStarView;
    this.ivAvatar = ivAvatar;
    this.ivLight = ivLight;
    this.line = line;
    this.linearImages = linearImages;
    this.linearRates = linearRates;
    this.llViewReply = llViewReply;
    this.recyclerViewReplay = recyclerViewReplay;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLightNumber = tvLightNumber;
    this.tvName = tvName;
    this.tvNoRatePoints = tvNoRatePoints;
    this.tvRateCount = tvRateCount;
    this.tvReply = tvReply;
    this.tvTipCrd = tvTipCrd;
    this.tvViewReply = tvViewReply;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot produce layout params for the root, so its layout_width
    // and layout_height take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching there would make inflate return
    // parent instead of this root, and bind would then search the wrong tree. The root is added to
    // parent separately instead.
    View root = inflater.inflate(R.layout.home_view_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      // The lookups run in this order, starting with barrier. When several children are missing,
      // only the first one in this sequence is named in the exception.
      id = R.id.barrier;
      // ViewBindings.findChildViewById calls findViewById on each direct child of the root. It
      // therefore matches children and their descendants, but never the root itself.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.flRateStarView;
      FrameLayout flRateStarView = ViewBindings.findChildViewById(rootView, id);
      if (flRateStarView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearImages;
      LinearLayout linearImages = ViewBindings.findChildViewById(rootView, id);
      if (linearImages == null) {
        break missingId;
      }

      id = R.id.linearRates;
      LinearLayout linearRates = ViewBindings.findChildViewById(rootView, id);
      if (linearRates == null) {
        break missingId;
      }

      id = R.id.llViewReply;
      LinearLayout llViewReply = ViewBindings.findChildViewById(rootView, id);
      if (llViewReply == null) {
        break missingId;
      }

      // The ID and the field keep the spelling recyclerViewReplay. Renaming it in the layout
      // without updating this lookup would make bind throw here.
      id = R.id.recyclerViewReplay;
      RecyclerView recyclerViewReplay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReplay == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLightNumber;
      TextView tvLightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLightNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoRatePoints;
      TextView tvNoRatePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRatePoints == null) {
        break missingId;
      }

      id = R.id.tvRateCount;
      TextView tvRateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCount == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTipCrd;
      RoundTextView tvTipCrd = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCrd == null) {
        break missingId;
      }

      id = R.id.tvViewReply;
      TextView tvViewReply = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReply == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nineteen lookups succeed. A root of
      // another type throws ClassCastException rather than the missing-view error.
      return new HomeViewItemCommentBinding((ConstraintLayout) rootView, barrier, flRateStarView,
          ivAvatar, ivLight, line, linearImages, linearRates, llViewReply, recyclerViewReplay,
          tvContent, tvDate, tvLightNumber, tvName, tvNoRatePoints, tvRateCount, tvReply, tvTipCrd,
          tvViewReply, viewCover);
    }
    // Each step assigns id just before it searches, so id still holds the failed lookup.
    // getResourceName turns that ID into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
