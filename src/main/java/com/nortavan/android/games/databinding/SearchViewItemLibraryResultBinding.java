/*
 * Binds the search_view_item_library_result layout: a ConstraintLayout root holding eleven
 * required descendants, including nested containers, an avatar image, a star icon, a RoundTextView
 * label and several text views. Both inflate methods build the tree from the resource and hand its
 * root to bind. bind looks up the eleven views by id one after another and jumps to a single throw
 * site at the first null. As a result, either every public field is set or no binding is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class SearchViewItemLibraryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container found by id below the root; unlike rootView, it is exposed publicly.
   */
  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final FrameLayout frameAvatar;

  @NonNull
  public final ShapeableImageView ivImgAvatar;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout linearScore;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHot;

  /**
   * Declared as RoundTextView, so the view carrying the tvLabel id must be of that class.
   */
  @NonNull
  public final RoundTextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private; bind is the only caller, after all eleven lookups have succeeded.
   */
  private SearchViewItemLibraryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull FrameLayout frameAvatar,
      @NonNull ShapeableImageView ivImgAvatar, @NonNull ImageView ivStar,
      @NonNull LinearLayout linearScore, @NonNull TextView tvDesc, @NonNull TextView tvHot,
      @NonNull RoundTextView tvLabel, @NonNull TextView tvName, @NonNull TextView tvScore,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.frameAvatar = frameAvatar;
    this.ivImgAvatar = ivImgAvatar;
    this.ivStar = ivStar;
    this.linearScore = linearScore;
    this.tvDesc = tvDesc;
    this.tvHot = tvHot;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewItemLibraryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewItemLibraryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attachment, when requested, happens through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.search_view_item_library_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewItemLibraryResultBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a failure reports the missing view.
    int id;
    missingId: {
      // Lookups follow field order, which decides which id is reported when several are missing.
      id = R.id.constraintInfo;
      ConstraintLayout constraintInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintInfo == null) {
        break missingId;
      }

      id = R.id.frameAvatar;
      FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.ivImgAvatar;
      ShapeableImageView ivImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivImgAvatar == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.linearScore;
      LinearLayout linearScore = ViewBindings.findChildViewById(rootView, id);
      if (linearScore == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      // If the view with this id is not a RoundTextView, the implicit cast on assignment throws
      // ClassCastException instead of reporting a missing view.
      RoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // All eleven references are non-null here, and the root cast requires a ConstraintLayout
      // root.
      return new SearchViewItemLibraryResultBinding((ConstraintLayout) rootView, constraintInfo,
          frameAvatar, ivImgAvatar, ivStar, linearScore, tvDesc, tvHot, tvLabel, tvName, tvScore,
          tvSubTitle);
    }
    // Example: with tvHot and tvSubTitle both missing, id still holds tvHot at the break.
    // getResourceName therefore resolves tvHot, and the message ends with its package:id/tvHot
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
