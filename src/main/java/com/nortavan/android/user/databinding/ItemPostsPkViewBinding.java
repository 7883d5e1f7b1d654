/*
 * Binds the item_posts_pk_view layout, a LinearLayout holding two trapezoid images, two progress
 * bars, a status container and several text views, so code that fills one item can reach each view
 * directly. Callers either inflate through the two inflate methods, which always end in bind, or
 * call bind on a view that already holds this layout. bind looks up each required child by ID in a
 * fixed order and either returns a binding holding every view or throws, so a returned binding
 * never has a null field.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.rating.view.TrapezoidImageView;
import com.nortavan.android.user.R;

/**
 * Holds direct references to the ten child views so callers avoid repeated findViewById calls; all
 * fields are final once bind builds the instance.
 */
public final class ItemPostsPkViewBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrapezoidImageView ivImageFirst;

  @NonNull
  public final TrapezoidImageView ivImageSecond;

  @NonNull
  public final LinearLayout linearPkStatus;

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
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvSecondPkCount;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * argument was found non-null.
   */
  private ItemPostsPkViewBinding(@NonNull LinearLayout rootView,
      @NonNull TrapezoidImageView ivImageFirst, @NonNull TrapezoidImageView ivImageSecond,
      @NonNull LinearLayout linearPkStatus, @NonNull ProgressBar progressFirst,
      @NonNull ProgressBar progressSecond, @NonNull TextView tvFirstPkCount,
      @NonNull TextView tvPkNumber, @NonNull TextView tvPkTitle, @NonNull TextView tvPostTime,
      @NonNull TextView tvSecondPkCount) {
    this.rootView = rootView;
    this.ivImageFirst = ivImageFirst;
    this.ivImageSecond = ivImageSecond;
    this.linearPkStatus = linearPkStatus;
    this.progressFirst = progressFirst;
    this.progressSecond = progressSecond;
    this.tvFirstPkCount = tvFirstPkCount;
    this.tvPkNumber = tvPkNumber;
    this.tvPkTitle = tvPkTitle;
    this.tvPostTime = tvPostTime;
    this.tvSecondPkCount = tvSecondPkCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a parent and is not
   * attached; the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ItemPostsPkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostsPkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by addView below, so bind runs on the layout root
    // rather than on the parent; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_posts_pk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostsPkViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // The label lets any failed lookup jump straight to the error code after the block, with id
    // still holding the ID that was not found.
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

      id = R.id.linearPkStatus;
      LinearLayout linearPkStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearPkStatus == null) {
        break missingId;
      }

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

      id = R.id.tvPostTime;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tvSecondPkCount;
      TextView tvSecondPkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPkCount == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // handed a view of some other layout.
      return new ItemPostsPkViewBinding((LinearLayout) rootView, ivImageFirst, ivImageSecond,
          linearPkStatus, progressFirst, progressSecond, tvFirstPkCount, tvPkNumber, tvPkTitle,
          tvPostTime, tvSecondPkCount);
    }
    // Example: if tvPkTitle is absent, id was set to R.id.tvPkTitle just before its lookup, so the
    // message names that entry even though the seven views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
