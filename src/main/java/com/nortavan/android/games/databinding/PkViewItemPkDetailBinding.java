/*
 * Inflates R.layout.pk_view_item_pk_detail and binds its ConstraintLayout root to twenty
 * descendant views: eight ImageViews, two TrapezoidImageView fields, two nested ConstraintLayouts,
 * a RelativeProgressView, three TextViews, a RoundTextView and three MediumBoldTxextView titles.
 * inflate delegates to bind, which looks the views up one by one in a fixed order and constructs
 * the binding only after every lookup succeeds. A single absent view aborts binding with a
 * NullPointerException naming it, so no binding is returned with some fields unset. The instance
 * keeps only final references, and callers use its public fields and getRoot.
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

public final class PkViewItemPkDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ImageView ivFirstClicked;

  @NonNull
  public final ImageView ivFirstEmoji;

  @NonNull
  public final ImageView ivFirstScale;

  @NonNull
  public final TrapezoidImageView ivImageFirst;

  @NonNull
  public final TrapezoidImageView ivImageSecond;

  @NonNull
  public final ImageView ivSecondClicked;

  @NonNull
  public final ImageView ivSecondEmoji;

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
   * Private, so instances come only from bind. The argument order must match the call in bind
   * exactly: many parameters share a type, so a swap would still compile but would wire the wrong
   * view to a field.
   */
  private PkViewItemPkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ImageView ivFirstClicked,
      @NonNull ImageView ivFirstEmoji, @NonNull ImageView ivFirstScale,
      @NonNull TrapezoidImageView ivImageFirst, @NonNull TrapezoidImageView ivImageSecond,
      @NonNull ImageView ivSecondClicked, @NonNull ImageView ivSecondEmoji,
      @NonNull ImageView ivSecondScale, @NonNull ImageView ivShare, @NonNull ImageView ivVsPic,
      @NonNull ConstraintLayout linearPkStatus, @NonNull RelativeProgressView relativeProgress,
      @NonNull TextView tvFirstPkCount, @NonNull RoundTextView tvJoinBetting,
      @NonNull TextView tvJoinNumber, @NonNull TextView tvSecondPkCount,
      @NonNull MediumBoldTxextView tvTitle, @NonNull MediumBoldTxextView tvTitleFirst,
      @NonNull MediumBoldTxextView tvTitleSecond) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.ivFirstClicked = ivFirstClicked;
    this.ivFirstEmoji = ivFirstEmoji;
    this.ivFirstScale = ivFirstScale;
    this.ivImageFirst = ivImageFirst;
    this.ivImageSecond = ivImageSecond;
    this.ivSecondClicked = ivSecondClicked;
    this.ivSecondEmoji = ivSecondEmoji;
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

  /**
   * Returns the root passed to the constructor; every child field is a view found beneath this
   * one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkViewItemPkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the view stays unattached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkViewItemPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params suited
    // to parent. The addView below then attaches it, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pk_view_item_pk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkViewItemPkDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id holding that view's id.
    // For example, if ivShare is missing, the nine views found before it are discarded, ivVsPic
    // and every later view are never searched, and the message names ivShare.
    missingId: {
      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.ivFirstClicked;
      ImageView ivFirstClicked = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstClicked == null) {
        break missingId;
      }

      id = R.id.ivFirstEmoji;
      ImageView ivFirstEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstEmoji == null) {
        break missingId;
      }

      id = R.id.ivFirstScale;
      ImageView ivFirstScale = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstScale == null) {
        break missingId;
      }

      id = R.id.ivImageFirst;
      // Each local's declared type must match the view class used in the layout. findChildViewById
      // returns a generic type, so a view of another class under this id throws ClassCastException
      // at this assignment rather than breaking out of the block.
      TrapezoidImageView ivImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFirst == null) {
        break missingId;
      }

      id = R.id.ivImageSecond;
      TrapezoidImageView ivImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSecond == null) {
        break missingId;
      }

      id = R.id.ivSecondClicked;
      ImageView ivSecondClicked = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondClicked == null) {
        break missingId;
      }

      id = R.id.ivSecondEmoji;
      ImageView ivSecondEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondEmoji == null) {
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
      // tvJoinBetting is sought as a RoundTextView, so a plain TextView under this id would fail
      // the cast even though both display text.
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

      // Reached only when all twenty lookups returned non-null. The root cast then requires a
      // ConstraintLayout root, or ClassCastException is thrown.
      return new PkViewItemPkDetailBinding((ConstraintLayout) rootView, constraintBottom,
          ivFirstClicked, ivFirstEmoji, ivFirstScale, ivImageFirst, ivImageSecond, ivSecondClicked,
          ivSecondEmoji, ivSecondScale, ivShare, ivVsPic, linearPkStatus, relativeProgress,
          tvFirstPkCount, tvJoinBetting, tvJoinNumber, tvSecondPkCount, tvTitle, tvTitleFirst,
          tvTitleSecond);
    }
    // Runs only after a break. getResourceName converts the numeric id held at that moment into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
