/*
 * Binds the library_view_item_comment layout, a ConstraintLayout holding twenty-one required
 * children. These include avatar, name, date and content texts, rating views, image and reply
 * containers, a nested RecyclerView, a Barrier and three plain View children. inflate creates the
 * tree and passes it to bind, which looks up every child by id in one fixed order. bind builds the
 * binding only if none is missing; the first missing id stops the lookups and is reported in a
 * NullPointerException. Callers therefore get either every reference filled or an exception.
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
import com.nortavan.android.common.view.ExpandableTextView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

/**
 * Holds final references to the root and its children for the life of the binding. The constructor
 * is private, so bind is the only way to obtain one.
 */
public final class LibraryViewItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper but still a View with an id, so bind finds it like any
   * other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout flRateStarView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivStar;

  /**
   * This field is typed only as View, so a view of any kind under this id satisfies bind. The same
   * holds for viewCover and viewCover1.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearImages;

  @NonNull
  public final LinearLayout linearRates;

  @NonNull
  public final LinearLayout llViewReply;

  /**
   * bind only locates this nested RecyclerView. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewReplay;

  /**
   * The view under tvContent must be an ExpandableTextView; a view of another type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvContent;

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

  @NonNull
  public final View viewCover1;

  /**
   * Parameters follow the same order in which bind finds the children. Adding a child means
   * extending the field list, this parameter list and the lookup sequence in bind together.
   */
  private LibraryViewItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull FrameLayout flRateStarView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivLight, @NonNull ImageView ivStar,
      @NonNull View line, @NonNull LinearLayout linearImages, @NonNull LinearLayout linearRates,
      @NonNull LinearLayout llViewReply, @NonNull RecyclerView recyclerViewReplay,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvLightNumber, @NonNull TextView tvName, @NonNull TextView tvNoRatePoints,
      @NonNull TextView tvRateCount, @NonNull TextView tvReply, @NonNull RoundTextView tvTipCrd,
      @NonNull TextView tvViewReply, @NonNull View viewCover, @NonNull View viewCover1) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flRateStarView = flRateStarView;
    this.ivAvatar = ivAvatar;
    this.ivLight = ivLight;
    this.ivStar = ivStar;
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
    this.viewCover1 = viewCover1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryViewItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot derive layout params for the item root from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryViewItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the item take layout params from parent without
    // being added yet. addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.library_view_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryViewItemCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the field order. id is reassigned before each search so the failure path
      // can name the child that was missing.
      id = R.id.barrier;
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

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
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

      id = R.id.recyclerViewReplay;
      RecyclerView recyclerViewReplay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReplay == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewCover1;
      View viewCover1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCover1 == null) {
        break missingId;
      }

      // This line is reached only after all twenty-one lookups succeeded. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LibraryViewItemCommentBinding((ConstraintLayout) rootView, barrier,
          flRateStarView, ivAvatar, ivLight, ivStar, line, linearImages, linearRates, llViewReply,
          recyclerViewReplay, tvContent, tvDate, tvLightNumber, tvName, tvNoRatePoints,
          tvRateCount, tvReply, tvTipCrd, tvViewReply, viewCover, viewCover1);
    }
    // Only the earliest missing id in lookup order is named. For example, with ivStar and tvDate
    // both absent, the message names ivStar because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
