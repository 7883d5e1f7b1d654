/*
 * Binds the rating_activity_post_rating layout to twenty typed child-view fields plus a
 * LinearLayout root. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated view to bind. Both paths meet in bind, which resolves the children one
 * by one in a fixed order and throws if any is absent. A returned binding therefore has every
 * public field set, and because the fields are final each one refers to the same view for the
 * binding's lifetime.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class RatingActivityPostRatingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAgreement;

  @NonNull
  public final ConstraintLayout constraintSelectLabel;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout linearAgreement;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RecyclerView recyclerLabels;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final RoundTextView tvBottomPost;

  @NonNull
  public final TextView tvLabelTip;

  @NonNull
  public final TextView tvPackUp;

  @NonNull
  public final RoundTextView tvPost;

  @NonNull
  public final TextView tvSelectLabel;

  @NonNull
  public final TextView tvTitleNumber;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes a non-null view found in the layout
   * for every argument.
   */
  private RatingActivityPostRatingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxAgreement, @NonNull ConstraintLayout constraintSelectLabel,
      @NonNull EditText editContent, @NonNull EditText editTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivLabel, @NonNull ImageView ivMore, @NonNull LinearLayout linearAgreement,
      @NonNull NestedScrollView nestScroll, @NonNull RecyclerView recyclerImages,
      @NonNull RecyclerView recyclerLabels, @NonNull RelativeLayout relativeTop,
      @NonNull TextView tvAgreement, @NonNull RoundTextView tvBottomPost,
      @NonNull TextView tvLabelTip, @NonNull TextView tvPackUp, @NonNull RoundTextView tvPost,
      @NonNull TextView tvSelectLabel, @NonNull TextView tvTitleNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkboxAgreement = checkboxAgreement;
    this.constraintSelectLabel = constraintSelectLabel;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.ivBack = ivBack;
    this.ivLabel = ivLabel;
    this.ivMore = ivMore;
    this.linearAgreement = linearAgreement;
    this.nestScroll = nestScroll;
    this.recyclerImages = recyclerImages;
    this.recyclerLabels = recyclerLabels;
    this.relativeTop = relativeTop;
    this.tvAgreement = tvAgreement;
    this.tvBottomPost = tvBottomPost;
    this.tvLabelTip = tvLabelTip;
    this.tvPackUp = tvPackUp;
    this.tvPost = tvPost;
    this.tvSelectLabel = tvSelectLabel;
    this.tvTitleNumber = tvTitleNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; it is the view that inflate produced or that
    // was handed to bind.
    return rootView;
  }

  @NonNull
  public static RatingActivityPostRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingActivityPostRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.rating_activity_post_rating, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingActivityPostRatingBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. That order decides only which id is reported
      // when several are missing: if both ivBack and tvPost are absent, the message names ivBack.
      id = R.id.checkboxAgreement;
      // The view type is inferred from the target variable. A view whose id matches but whose
      // class differs fails here with a ClassCastException rather than with the missing-view
      // exception.
      CheckBox checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
        break missingId;
      }

      id = R.id.constraintSelectLabel;
      ConstraintLayout constraintSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (constraintSelectLabel == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editTitle;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.linearAgreement;
      LinearLayout linearAgreement = ViewBindings.findChildViewById(rootView, id);
      if (linearAgreement == null) {
        break missingId;
      }

      id = R.id.nestScroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.recyclerImages;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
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

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBottomPost;
      RoundTextView tvBottomPost = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPost == null) {
        break missingId;
      }

      id = R.id.tvLabelTip;
      TextView tvLabelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTip == null) {
        break missingId;
      }

      id = R.id.tvPackUp;
      TextView tvPackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPackUp == null) {
        break missingId;
      }

      id = R.id.tvPost;
      RoundTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvSelectLabel;
      TextView tvSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleNumber;
      TextView tvTitleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNumber == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is typed as plain View, so a view of any class with this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so the layout's top element must be a
      // LinearLayout.
      return new RatingActivityPostRatingBinding((LinearLayout) rootView, checkboxAgreement,
          constraintSelectLabel, editContent, editTitle, ivBack, ivLabel, ivMore, linearAgreement,
          nestScroll, recyclerImages, recyclerLabels, relativeTop, tvAgreement, tvBottomPost,
          tvLabelTip, tvPackUp, tvPost, tvSelectLabel, tvTitleNumber, viewLine);
    }
    // Reached only through a break, with id left at the failed lookup; getResourceName turns it
    // into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
