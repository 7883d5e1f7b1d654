/*
 * Holds typed references to the children of the pk_activity_post_pk layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind looks up fifteen
 * child ids in field order and, at the first one missing, throws a NullPointerException naming it;
 * otherwise it hands all of them to the private constructor. A binding therefore never has a null
 * field.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.common.view.round.view.RoundEditView;
import com.nortavan.android.common.view.round.view.RoundShapeImageView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class PkActivityPostPkBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSelectLabel;

  @NonNull
  public final RoundEditView editTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundShapeImageView ivImage;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView recyclerLabels;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RoundTextView tvEdit;

  @NonNull
  public final TextView tvLabelTip;

  @NonNull
  public final RoundTextView tvPost;

  @NonNull
  public final MediumBoldTxextView tvSelectLabel;

  @NonNull
  public final RoundTextView tvTitle;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the references without checks; bind is its only caller and has already rejected nulls.
   */
  private PkActivityPostPkBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintSelectLabel, @NonNull RoundEditView editTitle,
      @NonNull ImageView ivBack, @NonNull RoundShapeImageView ivImage, @NonNull ImageView ivLabel,
      @NonNull ImageView ivMore, @NonNull NestedScrollView nestScroll,
      @NonNull RecyclerView recyclerLabels, @NonNull RelativeLayout relativeTop,
      @NonNull RoundTextView tvEdit, @NonNull TextView tvLabelTip, @NonNull RoundTextView tvPost,
      @NonNull MediumBoldTxextView tvSelectLabel, @NonNull RoundTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintSelectLabel = constraintSelectLabel;
    this.editTitle = editTitle;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivLabel = ivLabel;
    this.ivMore = ivMore;
    this.nestScroll = nestScroll;
    this.recyclerLabels = recyclerLabels;
    this.relativeTop = relativeTop;
    this.tvEdit = tvEdit;
    this.tvLabelTip = tvLabelTip;
    this.tvPost = tvPost;
    this.tvSelectLabel = tvSelectLabel;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout parameters from a container and is not attached,
   * so the caller places getRoot().
   */
  @NonNull
  public static PkActivityPostPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkActivityPostPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because the inflater would otherwise
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.pk_activity_post_pk, parent, false);
    // The root is added as the parent's last child, only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it contains these ids. Missing views are
   * reported one at a time: with editTitle and tvPost both absent, the exception names editTitle,
   * and tvPost only surfaces once editTitle is present.
   */
  @NonNull
  public static PkActivityPostPkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id of the view
      // that failed.
      id = R.id.constraintSelectLabel;
      ConstraintLayout constraintSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (constraintSelectLabel == null) {
        break missingId;
      }

      id = R.id.editTitle;
      RoundEditView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundShapeImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.nestScroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.recyclerLabels;
      RecyclerView recyclerLabels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabels == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      RoundTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLabelTip;
      TextView tvLabelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTip == null) {
        break missingId;
      }

      id = R.id.tvPost;
      RoundTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvSelectLabel;
      // A view with this id that is not a MediumBoldTxextView fails with ClassCastException at
      // this assignment, not with the missing-view error.
      MediumBoldTxextView tvSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new PkActivityPostPkBinding((LinearLayout) rootView, constraintSelectLabel, editTitle,
          ivBack, ivImage, ivLabel, ivMore, nestScroll, recyclerLabels, relativeTop, tvEdit,
          tvLabelTip, tvPost, tvSelectLabel, tvTitle, viewLine);
    }
    // getResourceName gives the full resource name for id, so the message names the missing view
    // rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
