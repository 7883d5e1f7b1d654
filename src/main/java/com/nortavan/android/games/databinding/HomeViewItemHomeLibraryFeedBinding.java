/*
 * Binds the home_view_item_home_library_feed layout, rooted at a RoundLinearLayout, to fourteen
 * public child fields. inflate loads the layout without attaching it, adds it to the parent when
 * asked, and passes the root to bind. bind looks up thirteen of those children by ID in
 * declaration order and throws a NullPointerException naming the first one it cannot find. The
 * fourteenth, linearLibrary, is not looked up but taken from the root itself. So linearLibrary and
 * getRoot return the same object.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundLinearLayout;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.common.view.round.view.RoundView;
import com.nortavan.android.games.R;

public final class HomeViewItemHomeLibraryFeedBinding implements ViewBinding {
  /**
   * This holds the same object as the public linearLibrary field, because bind passes the root for
   * both.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintComment;

  @NonNull
  public final FrameLayout frameAvatar;

  @NonNull
  public final ShapeableImageView ivBgCover;

  @NonNull
  public final ShapeableImageView ivImgAvatar;

  @NonNull
  public final ImageView ivQuotationMark;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RoundLinearLayout linearInfo;

  /**
   * This refers to the root, not a descendant. Changes made through it, such as its background or
   * padding, apply to the whole item exactly as changes made through getRoot do.
   */
  @NonNull
  public final RoundLinearLayout linearLibrary;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final RoundTextView tvLabel;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundView viewRoundBg;

  private HomeViewItemHomeLibraryFeedBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ConstraintLayout constraintComment, @NonNull FrameLayout frameAvatar,
      @NonNull ShapeableImageView ivBgCover, @NonNull ShapeableImageView ivImgAvatar,
      @NonNull ImageView ivQuotationMark, @NonNull ImageView ivStar,
      @NonNull RoundLinearLayout linearInfo, @NonNull RoundLinearLayout linearLibrary,
      @NonNull TextView tvCommentNum, @NonNull TextView tvHotComment,
      @NonNull RoundTextView tvLabel, @NonNull TextView tvScore, @NonNull TextView tvTitle,
      @NonNull RoundView viewRoundBg) {
    this.rootView = rootView;
    this.constraintComment = constraintComment;
    this.frameAvatar = frameAvatar;
    this.ivBgCover = ivBgCover;
    this.ivImgAvatar = ivImgAvatar;
    this.ivQuotationMark = ivQuotationMark;
    this.ivStar = ivStar;
    this.linearInfo = linearInfo;
    this.linearLibrary = linearLibrary;
    this.tvCommentNum = tvCommentNum;
    this.tvHotComment = tvHotComment;
    this.tvLabel = tvLabel;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.viewRoundBg = viewRoundBg;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewItemHomeLibraryFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewItemHomeLibraryFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation. Attaching is done
    // separately so that the returned view stays this layout's root, which bind casts to
    // RoundLinearLayout.
    View root = inflater.inflate(R.layout.home_view_item_home_library_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewItemHomeLibraryFeedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      // The lookups follow field order, so constraintComment is reported first when it is missing,
      // even if later children are also absent.
      id = R.id.constraintComment;
      ConstraintLayout constraintComment = ViewBindings.findChildViewById(rootView, id);
      if (constraintComment == null) {
        break missingId;
      }

      id = R.id.frameAvatar;
      FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.ivBgCover;
      ShapeableImageView ivBgCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCover == null) {
        break missingId;
      }

      id = R.id.ivImgAvatar;
      ShapeableImageView ivImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivImgAvatar == null) {
        break missingId;
      }

      id = R.id.ivQuotationMark;
      ImageView ivQuotationMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuotationMark == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // linearInfo has the same RoundLinearLayout type as the root but must be a descendant.
      // findChildViewById never tests the root, so a root carrying this ID would still fail here.
      id = R.id.linearInfo;
      RoundLinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      // This is taken by casting the root rather than by lookup, since findChildViewById only
      // searches below the root. If the root is not a RoundLinearLayout, ClassCastException is
      // thrown here, partway through, after the first seven lookups have already succeeded.
      RoundLinearLayout linearLibrary = (RoundLinearLayout) rootView;

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvHotComment;
      TextView tvHotComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHotComment == null) {
        break missingId;
      }

      // tvLabel is a RoundTextView while its neighbours are plain TextView. The generic lookup
      // casts to the declared type, so a plain TextView under this ID throws ClassCastException
      // rather than the missing-view error.
      id = R.id.tvLabel;
      RoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewRoundBg is the last lookup. The binding is built only after it succeeds.
      id = R.id.viewRoundBg;
      RoundView viewRoundBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundBg == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object already held in linearLibrary,
      // so the constructor receives it twice.
      return new HomeViewItemHomeLibraryFeedBinding((RoundLinearLayout) rootView,
          constraintComment, frameAvatar, ivBgCover, ivImgAvatar, ivQuotationMark, ivStar,
          linearInfo, linearLibrary, tvCommentNum, tvHotComment, tvLabel, tvScore, tvTitle,
          viewRoundBg);
    }
    // id holds the ID of the failed lookup, never linearLibrary, since that field is not found by
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
