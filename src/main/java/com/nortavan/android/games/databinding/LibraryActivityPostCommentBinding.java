/*
 * Binds the views of the library_activity_post_comment layout, whose root is a LinearLayout, to
 * typed final fields. It follows the same pattern as the detail-screen binding: inflate creates
 * the tree and passes it to bind, bind looks up 11 required ids in a fixed order, and the first id
 * that cannot be found ends the process with an exception. getRoot returns the root that was
 * passed to bind.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aura.android.common.view.round.view.RoundFrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;
import com.nortavan.android.games.view.RateStarViewContainer;

/**
 * Immutable holder for the views; every field is set once by the private constructor and is
 * non-null.
 */
public final class LibraryActivityPostCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTitle;

  /**
   * Its type comes from a different package than the other rounded views; bind requires the view
   * with this id to be of exactly this class hierarchy, or the assignment there throws.
   */
  @NonNull
  public final RoundFrameLayout frameAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final RateStarViewContainer mRateStarViewContainer;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RoundTextView tvCartoonNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvPost;

  @NonNull
  public final TextView tvUserRate;

  /**
   * Only bind calls this, and the argument order must match the parameters; tvCartoonNo and tvPost
   * share the RoundTextView type, and tvName and tvUserRate share TextView, so a swap would
   * compile but would bind the wrong views.
   */
  private LibraryActivityPostCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTitle, @NonNull RoundFrameLayout frameAvatar,
      @NonNull ImageView ivBack, @NonNull ShapeableImageView ivImg,
      @NonNull RateStarViewContainer mRateStarViewContainer,
      @NonNull RecyclerView recyclerImages, @NonNull RelativeLayout relativeTop,
      @NonNull RoundTextView tvCartoonNo, @NonNull TextView tvName, @NonNull RoundTextView tvPost,
      @NonNull TextView tvUserRate) {
    this.rootView = rootView;
    this.editTitle = editTitle;
    this.frameAvatar = frameAvatar;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.mRateStarViewContainer = mRateStarViewContainer;
    this.recyclerImages = recyclerImages;
    this.relativeTop = relativeTop;
    this.tvCartoonNo = tvCartoonNo;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvUserRate = tvUserRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout because bind casts the root to that class before constructing the
    // binding.
    return rootView;
  }

  @NonNull
  public static LibraryActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams at this point; attaching happens next, and only if
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.library_activity_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning a partial binding; a missing view raises a NullPointerException
   * and a view of the wrong type raises a ClassCastException.
   */
  @NonNull
  public static LibraryActivityPostCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the id reported after a break is the one that
      // failed.
      id = R.id.editTitle;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        // If, for example, editTitle is present but frameAvatar is missing, control leaves the
        // block with id equal to R.id.frameAvatar, and no later ids are checked.
        break missingId;
      }

      id = R.id.frameAvatar;
      RoundFrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mRateStarViewContainer;
      RateStarViewContainer mRateStarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mRateStarViewContainer == null) {
        break missingId;
      }

      id = R.id.recyclerImages;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tvCartoonNo;
      RoundTextView tvCartoonNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCartoonNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPost;
      RoundTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvUserRate;
      TextView tvUserRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRate == null) {
        break missingId;
      }

      // Reached only after all 11 lookups succeed; the root is cast to LinearLayout here, so a
      // root of another type fails only at this point.
      return new LibraryActivityPostCommentBinding((LinearLayout) rootView, editTitle, frameAvatar,
          ivBack, ivImg, mRateStarViewContainer, recyclerImages, relativeTop, tvCartoonNo, tvName,
          tvPost, tvUserRate);
    }
    // Resolves the failed id to its resource name, so the exception message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
