/*
 * Binds the pk_activity_pk_detail layout: sixteen required child views under a ConstraintLayout
 * root, including paired first and second images, counts, titles and scale images, plus share, vs,
 * join and progress views. inflate produces the tree, and bind resolves the sixteen ids one after
 * another, in the same order as the constructor parameters, before the private constructor stores
 * them. Any absent id stops binding with a NullPointerException that names it. A binding instance
 * therefore either holds all seventeen references or is never created.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;
import com.nortavan.android.pk.ui.view.RelativeProgressView;
import com.nortavan.android.rating.view.TrapezoidImageView;

public final class PkActivityPkDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root, constraintBottom and linearPkStatus are three separate ConstraintLayout objects,
   * each reached through its own field or through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ImageView ivFirstScale;

  /**
   * ivImageFirst and ivImageSecond share one type and differ only by id, so swapping their ids in
   * the layout swaps which field refers to which view without any error.
   */
  @NonNull
  public final TrapezoidImageView ivImageFirst;

  @NonNull
  public final TrapezoidImageView ivImageSecond;

  @NonNull
  public final ImageView ivSecondScale;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVsPic;

  @NonNull
  public final ConstraintLayout linearPkStatus;

  @NonNull
  public final RelativeProgressView relativeProgress;

  @NonNull
  public final TextView tvFirstPkCount;

  @NonNull
  public final RoundTextView tvJoinBetting;

  @NonNull
  public final TextView tvJoinNumber;

  @NonNull
  public final TextView tvSecondPkCount;

  @NonNull
  public final MediumBoldTxextView tvTitle;

  @NonNull
  public final MediumBoldTxextView tvTitleFirst;

  @NonNull
  public final MediumBoldTxextView tvTitleSecond;

  /**
   * Takes seventeen references in a fixed order, and bind passes them by position, so adding a
   * view means updating the parameter list, the assignments and the call in bind together.
   */
  private PkActivityPkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ImageView ivFirstScale,
      @NonNull TrapezoidImageView ivImageFirst, @NonNull TrapezoidImageView ivImageSecond,
      @NonNull ImageView ivSecondScale, @NonNull ImageView ivShare, @NonNull ImageView ivVsPic,
      @NonNull ConstraintLayout linearPkStatus, @NonNull RelativeProgressView relativeProgress,
      @NonNull TextView tvFirstPkCount, @NonNull RoundTextView tvJoinBetting,
      @NonNull TextView tvJoinNumber, @NonNull TextView tvSecondPkCount,
      @NonNull MediumBoldTxextView tvTitle, @NonNull MediumBoldTxextView tvTitleFirst,
      @NonNull MediumBoldTxextView tvTitleSecond) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.ivFirstScale = ivFirstScale;
    this.ivImageFirst = ivImageFirst;
    this.ivImageSecond = ivImageSecond;
    this.ivSecondScale = ivSecondScale;
    this.ivShare = ivShare;
    this.ivVsPic = ivVsPic;
    this.linearPkStatus = linearPkStatus;
    this.relativeProgress = relativeProgress;
    this.tvFirstPkCount = tvFirstPkCount;
    this.tvJoinBetting = tvJoinBetting;
    this.tvJoinNumber = tvJoinNumber;
    this.tvSecondPkCount = tvSecondPkCount;
    this.tvTitle = tvTitle;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root; with true it would return
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.pk_activity_pk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkActivityPkDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every break, which both satisfies Java's definite-assignment rule for
    // its use after the block and lets the error path report the failing id.
    missingId: {
      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.ivFirstScale;
      ImageView ivFirstScale = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstScale == null) {
        break missingId;
      }

      id = R.id.ivImageFirst;
      // The declared type drives the unchecked cast inside findChildViewById, so an element of
      // another class under this id fails with ClassCastException here, not with the missing-view
      // message.
      TrapezoidImageView ivImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFirst == null) {
        break missingId;
      }

      id = R.id.ivImageSecond;
      TrapezoidImageView ivImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSecond == null) {
        break missingId;
      }

      id = R.id.ivSecondScale;
      ImageView ivSecondScale = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondScale == null) {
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
      ConstraintLayout linearPkStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearPkStatus == null) {
        break missingId;
      }

      id = R.id.relativeProgress;
      RelativeProgressView relativeProgress = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgress == null) {
        break missingId;
      }

      id = R.id.tvFirstPkCount;
      TextView tvFirstPkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPkCount == null) {
        break missingId;
      }

      id = R.id.tvJoinBetting;
      RoundTextView tvJoinBetting = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinBetting == null) {
        break missingId;
      }

      id = R.id.tvJoinNumber;
      TextView tvJoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNumber == null) {
        break missingId;
      }

      id = R.id.tvSecondPkCount;
      TextView tvSecondPkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPkCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Only the first gap is reported: if just tvTitleSecond is missing, the fifteen earlier
      // lookups succeed and the message names tvTitleSecond; if tvTitle is missing as well, only
      // tvTitle is named.
      MediumBoldTxextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleFirst;
      MediumBoldTxextView tvTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFirst == null) {
        break missingId;
      }

      id = R.id.tvTitleSecond;
      MediumBoldTxextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      // The root cast comes after all sixteen lookups pass, so it is the last check bind makes.
      return new PkActivityPkDetailBinding((ConstraintLayout) rootView, constraintBottom,
          ivFirstScale, ivImageFirst, ivImageSecond, ivSecondScale, ivShare, ivVsPic,
          linearPkStatus, relativeProgress, tvFirstPkCount, tvJoinBetting, tvJoinNumber,
          tvSecondPkCount, tvTitle, tvTitleFirst, tvTitleSecond);
    }
    // The name comes from the root view's Resources, giving text such as package:id/tvJoinNumber
    // for a missing tvJoinNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
