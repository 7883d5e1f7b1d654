/*
 * Binds the home_view_item_home_pk_feed layout, rooted at a RoundLinearLayout, to eight required
 * children: two TrapezoidImageView images, ivVsPic, linearInfo, linearStand, tvCommentCount,
 * tvRatingPoint and tvTitle. Both inflate overloads end in bind. bind searches for each child by
 * ID in that order and throws a NullPointerException carrying the resource name of the first one
 * absent. Every field is final and set once in the private constructor, so a binding always
 * reflects the views found at bind time.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.common.view.round.view.RoundLinearLayout;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;
import com.nortavan.android.rating.view.TrapezoidImageView;

public final class HomeViewItemHomePkFeedBinding implements ViewBinding {
  /**
   * Not searched for by ID. bind casts the view it was given, so getRoot returns exactly that
   * object.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TrapezoidImageView ivImageFirst;

  @NonNull
  public final TrapezoidImageView ivImageSecond;

  @NonNull
  public final ImageView ivVsPic;

  @NonNull
  public final RoundLinearLayout linearInfo;

  @NonNull
  public final RoundLinearLayout linearStand;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final RoundTextView tvRatingPoint;

  @NonNull
  public final MediumBoldTxextView tvTitle;

  private HomeViewItemHomePkFeedBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TrapezoidImageView ivImageFirst, @NonNull TrapezoidImageView ivImageSecond,
      @NonNull ImageView ivVsPic, @NonNull RoundLinearLayout linearInfo,
      @NonNull RoundLinearLayout linearStand, @NonNull TextView tvCommentCount,
      @NonNull RoundTextView tvRatingPoint, @NonNull MediumBoldTxextView tvTitle) {
    this.rootView = rootView;
    this.ivImageFirst = ivImageFirst;
    this.ivImageSecond = ivImageSecond;
    this.ivVsPic = ivVsPic;
    this.linearInfo = linearInfo;
    this.linearStand = linearStand;
    this.tvCommentCount = tvCommentCount;
    this.tvRatingPoint = tvRatingPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewItemHomePkFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewItemHomePkFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as this layout's root even when attachToParent is
    // true. Passing parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.home_view_item_home_pk_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewItemHomePkFeedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      // ivImageFirst and ivImageSecond share a type and are told apart only by their IDs. Swapping
      // the IDs in the layout would swap the two fields without any error here.
      id = R.id.ivImageFirst;
      TrapezoidImageView ivImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFirst == null) {
        break missingId;
      }

      id = R.id.ivImageSecond;
      TrapezoidImageView ivImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSecond == null) {
        break missingId;
      }

      id = R.id.ivVsPic;
      ImageView ivVsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVsPic == null) {
        break missingId;
      }

      // linearInfo and linearStand are both RoundLinearLayout and must be descendants of the root.
      // findChildViewById skips the root, so a root carrying either ID would not satisfy these
      // lookups.
      id = R.id.linearInfo;
      RoundLinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.linearStand;
      RoundLinearLayout linearStand = ViewBindings.findChildViewById(rootView, id);
      if (linearStand == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvRatingPoint;
      RoundTextView tvRatingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The lookup is generic, so the declared type MediumBoldTxextView decides the cast. A view
      // of another type under this ID throws ClassCastException rather than the missing-view
      // error.
      MediumBoldTxextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed. A root that is not a
      // RoundLinearLayout fails here with ClassCastException.
      return new HomeViewItemHomePkFeedBinding((RoundLinearLayout) rootView, ivImageFirst,
          ivImageSecond, ivVsPic, linearInfo, linearStand, tvCommentCount, tvRatingPoint, tvTitle);
    }
    // id still holds the last ID tried, which is the missing one, because each step overwrites it
    // just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
