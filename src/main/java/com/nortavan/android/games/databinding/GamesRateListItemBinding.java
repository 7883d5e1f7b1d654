/*
 * Binds one games_rate_list_item view, rooted at a RelativeLayout, to typed fields for its avatar
 * frame, images, star-rating container, inner layouts and text views. bind looks up each child by
 * id in a fixed order and stops with a NullPointerException naming the first id it cannot find.
 * Only a complete set reaches the private constructor, so every public field of a returned binding
 * is non-null. inflate builds the tree from the layout resource, attaches it to the parent itself
 * when asked, and always finishes through bind.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;
import com.nortavan.android.games.view.RateStarViewContainer;

public final class GamesRateListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameAvatar;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivPlayerAvatar;

  /**
   * Found under the id line_drive. This is the only field here whose name differs from its id, so
   * searching the layout for lineDrive finds nothing.
   */
  @NonNull
  public final View lineDrive;

  @NonNull
  public final LinearLayoutCompat llKDa;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final RateStarViewContainer mRateStarViewContainer;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIconType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRateing;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReview;

  /**
   * Private; bind is its caller in this class and passes the views in exactly this order. The
   * order matters because seven parameters are TextView, and a swap between them would still
   * compile.
   */
  private GamesRateListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameAvatar, @NonNull ImageView ivLove,
      @NonNull ImageView ivPlayerAvatar, @NonNull View lineDrive,
      @NonNull LinearLayoutCompat llKDa, @NonNull LinearLayoutCompat llRight,
      @NonNull RateStarViewContainer mRateStarViewContainer, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvDesc, @NonNull TextView tvIconType, @NonNull TextView tvName,
      @NonNull TextView tvPoints, @NonNull TextView tvRateing, @NonNull TextView tvReply,
      @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.frameAvatar = frameAvatar;
    this.ivLove = ivLove;
    this.ivPlayerAvatar = ivPlayerAvatar;
    this.lineDrive = lineDrive;
    this.llKDa = llKDa;
    this.llRight = llRight;
    this.mRateStarViewContainer = mRateStarViewContainer;
    this.rlTop = rlTop;
    this.tvDesc = tvDesc;
    this.tvIconType = tvIconType;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvRateing = tvRateing;
    this.tvReply = tvReply;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesRateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesRateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attach false so the returned view is the item root rather than parent. A
    // non-null parent still lets the root's layout_width and layout_height become LayoutParams.
    View root = inflater.inflate(R.layout.games_rate_list_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws. The view is added
    // before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root: children are searched below it, and it is
   * itself cast when the binding is built.
   */
  @NonNull
  public static GamesRateListItemBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.frameAvatar;
      FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.ivLove;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.ivPlayerAvatar;
      ImageView ivPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.line_drive;
      View lineDrive = ViewBindings.findChildViewById(rootView, id);
      if (lineDrive == null) {
        break missingId;
      }

      id = R.id.llKDa;
      LinearLayoutCompat llKDa = ViewBindings.findChildViewById(rootView, id);
      if (llKDa == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.mRateStarViewContainer;
      RateStarViewContainer mRateStarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mRateStarViewContainer == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIconType;
      TextView tvIconType = ViewBindings.findChildViewById(rootView, id);
      if (tvIconType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRateing;
      TextView tvRateing = ViewBindings.findChildViewById(rootView, id);
      if (tvRateing == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. A root other than RelativeLayout still throws
      // ClassCastException here even though every child was found.
      return new GamesRateListItemBinding((RelativeLayout) rootView, frameAvatar, ivLove,
          ivPlayerAvatar, lineDrive, llKDa, llRight, mRateStarViewContainer, rlTop, tvDesc,
          tvIconType, tvName, tvPoints, tvRateing, tvReply, tvReview);
    }
    // Converts the failing id to its resource name for the message. For example, when lineDrive is
    // the first view absent, the message ends in id/line_drive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
