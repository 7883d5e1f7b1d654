/*
 * Binds the rating_activity_word_rating layout: a ConstraintLayout root with twelve required
 * children. These include three FrameLayout and ShapeableImageView pairs suffixed First, Second
 * and Third, a RatingWordBitmapConstraint and an EditText. Both inflate overloads delegate to
 * bind, which resolves each id in turn. It either builds the binding or throws naming the first
 * absent id.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;
import com.nortavan.android.rating.ui.view.RatingWordBitmapConstraint;

public final class RatingActivityWordRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RatingWordBitmapConstraint, so the view under this id in the layout must be that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RatingWordBitmapConstraint constraintContent;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final EditText editTextInput;

  /**
   * Frame and image fields come in First, Second and Third triples. bind looks each one up
   * independently, and nothing here ties a frame to its image beyond the layout itself.
   */
  @NonNull
  public final FrameLayout frameSmallBgFirst;

  @NonNull
  public final FrameLayout frameSmallBgSecond;

  @NonNull
  public final FrameLayout frameSmallBgThird;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivSmallBgFirst;

  @NonNull
  public final ShapeableImageView ivSmallBgSecond;

  @NonNull
  public final ShapeableImageView ivSmallBgThird;

  @NonNull
  public final ShapeableImageView ivWordBg;

  @NonNull
  public final RoundTextView tvNext;

  /**
   * Private; bind is the only caller and supplies every view non-null.
   */
  private RatingActivityWordRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingWordBitmapConstraint constraintContent,
      @NonNull ConstraintLayout constraintTitle, @NonNull EditText editTextInput,
      @NonNull FrameLayout frameSmallBgFirst, @NonNull FrameLayout frameSmallBgSecond,
      @NonNull FrameLayout frameSmallBgThird, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivSmallBgFirst, @NonNull ShapeableImageView ivSmallBgSecond,
      @NonNull ShapeableImageView ivSmallBgThird, @NonNull ShapeableImageView ivWordBg,
      @NonNull RoundTextView tvNext) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.constraintTitle = constraintTitle;
    this.editTextInput = editTextInput;
    this.frameSmallBgFirst = frameSmallBgFirst;
    this.frameSmallBgSecond = frameSmallBgSecond;
    this.frameSmallBgThird = frameSmallBgThird;
    this.ivClose = ivClose;
    this.ivSmallBgFirst = ivSmallBgFirst;
    this.ivSmallBgSecond = ivSmallBgSecond;
    this.ivSmallBgThird = ivSmallBgThird;
    this.ivWordBg = ivWordBg;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingActivityWordRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingActivityWordRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.rating_activity_word_rating, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingActivityWordRatingBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, so if both ivClose and tvNext are missing, the
      // exception names ivClose.
      id = R.id.constraintContent;
      // The generic lookup casts to the declared type, so a view with this id but a different
      // class throws a ClassCastException instead of the missing-view exception.
      RatingWordBitmapConstraint constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.constraintTitle;
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.editTextInput;
      EditText editTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      id = R.id.frameSmallBgFirst;
      FrameLayout frameSmallBgFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameSmallBgFirst == null) {
        break missingId;
      }

      id = R.id.frameSmallBgSecond;
      FrameLayout frameSmallBgSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSmallBgSecond == null) {
        break missingId;
      }

      id = R.id.frameSmallBgThird;
      FrameLayout frameSmallBgThird = ViewBindings.findChildViewById(rootView, id);
      if (frameSmallBgThird == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSmallBgFirst;
      ShapeableImageView ivSmallBgFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBgFirst == null) {
        break missingId;
      }

      id = R.id.ivSmallBgSecond;
      ShapeableImageView ivSmallBgSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBgSecond == null) {
        break missingId;
      }

      id = R.id.ivSmallBgThird;
      ShapeableImageView ivSmallBgThird = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBgThird == null) {
        break missingId;
      }

      id = R.id.ivWordBg;
      ShapeableImageView ivWordBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWordBg == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RoundTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout.
      return new RatingActivityWordRatingBinding((ConstraintLayout) rootView, constraintContent,
          constraintTitle, editTextInput, frameSmallBgFirst, frameSmallBgSecond, frameSmallBgThird,
          ivClose, ivSmallBgFirst, ivSmallBgSecond, ivSmallBgThird, ivWordBg, tvNext);
    }
    // id still holds the failed lookup, so a missing ivWordBg yields a message ending in
    // "id/ivWordBg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
