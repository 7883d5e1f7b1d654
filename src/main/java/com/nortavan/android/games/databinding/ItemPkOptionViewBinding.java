/*
 * Binds layout item_pk_option_view, a ConstraintLayout holding two TrapezoidImageView pictures,
 * share and versus icons, a LinearLayout row, two progress bars with their count labels, and
 * number and title texts. The inflate overloads create the root and pass it to bind; bind resolves
 * eleven children by ID, reuses the root as llItem, and only then calls the private constructor,
 * so a partly filled binding is never built.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;
import com.nortavan.android.rating.view.TrapezoidImageView;

public final class ItemPkOptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrapezoidImageView ivImageFirst;

  @NonNull
  public final TrapezoidImageView ivImageSecond;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVsPic;

  @NonNull
  public final LinearLayout linearPkStatus;

  /**
   * Holds the same object as rootView; bind assigns the root here rather than searching for a
   * child with this ID.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final ProgressBar progressFirst;

  @NonNull
  public final ProgressBar progressSecond;

  @NonNull
  public final TextView tvFirstPkCount;

  @NonNull
  public final TextView tvPkNumber;

  @NonNull
  public final TextView tvPkTitle;

  @NonNull
  public final TextView tvSecondPkCount;

  private ItemPkOptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrapezoidImageView ivImageFirst, @NonNull TrapezoidImageView ivImageSecond,
      @NonNull ImageView ivShare, @NonNull ImageView ivVsPic, @NonNull LinearLayout linearPkStatus,
      @NonNull ConstraintLayout llItem, @NonNull ProgressBar progressFirst,
      @NonNull ProgressBar progressSecond, @NonNull TextView tvFirstPkCount,
      @NonNull TextView tvPkNumber, @NonNull TextView tvPkTitle,
      @NonNull TextView tvSecondPkCount) {
    this.rootView = rootView;
    this.ivImageFirst = ivImageFirst;
    this.ivImageSecond = ivImageSecond;
    this.ivShare = ivShare;
    this.ivVsPic = ivVsPic;
    this.linearPkStatus = linearPkStatus;
    this.llItem = llItem;
    this.progressFirst = progressFirst;
    this.progressSecond = progressSecond;
    this.tvFirstPkCount = tvFirstPkCount;
    this.tvPkNumber = tvPkNumber;
    this.tvPkTitle = tvPkTitle;
    this.tvSecondPkCount = tvSecondPkCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate layout params for the root, so its layout_
    // attributes are dropped until the caller adds it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and that line throws NullPointerException
    // when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_pk_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkOptionViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups happen in the order listed, each writing its ID to id first; the first null result
    // breaks out with id pointing at that view, so a missing progressFirst stops the search before
    // progressSecond and the text views are checked.
    missingId: {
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

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVsPic;
      ImageView ivVsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVsPic == null) {
        break missingId;
      }

      id = R.id.linearPkStatus;
      LinearLayout linearPkStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearPkStatus == null) {
        break missingId;
      }

      // The root is taken as llItem without a lookup, so no ID check covers it; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.progressFirst;
      ProgressBar progressFirst = ViewBindings.findChildViewById(rootView, id);
      if (progressFirst == null) {
        break missingId;
      }

      id = R.id.progressSecond;
      ProgressBar progressSecond = ViewBindings.findChildViewById(rootView, id);
      if (progressSecond == null) {
        break missingId;
      }

      id = R.id.tvFirstPkCount;
      TextView tvFirstPkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPkCount == null) {
        break missingId;
      }

      id = R.id.tvPkNumber;
      TextView tvPkNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPkNumber == null) {
        break missingId;
      }

      id = R.id.tvPkTitle;
      TextView tvPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondPkCount;
      TextView tvSecondPkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPkCount == null) {
        break missingId;
      }

      // All eleven lookups succeeded, so every field passed here is non-null.
      return new ItemPkOptionViewBinding((ConstraintLayout) rootView, ivImageFirst, ivImageSecond,
          ivShare, ivVsPic, linearPkStatus, llItem, progressFirst, progressSecond, tvFirstPkCount,
          tvPkNumber, tvPkTitle, tvSecondPkCount);
    }
    // Only reached by a break; id is the missing view's ID and getResourceName converts it to its
    // full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
