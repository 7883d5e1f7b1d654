/*
 * Inflates R.layout.pk_view_item_mine_create and binds its ConstraintLayout root plus five
 * descendant views to typed final fields. inflate delegates to bind, which looks up each child by
 * id in a fixed order and builds the binding only when all five are found. The first missing one
 * aborts binding with a NullPointerException naming that id. After that, the object holds only
 * references and does no further lookups, so callers read the fields directly.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.games.R;

public final class PkViewItemMineCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMatchBg;

  @NonNull
  public final ShapeableImageView ivMatchImg;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final TextView tvMatchSubTitle;

  @NonNull
  public final TextView tvMatchTitle;

  private PkViewItemMineCreateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMatchBg,
      @NonNull ShapeableImageView ivMatchImg, @NonNull LinearLayout linearInfo,
      @NonNull TextView tvMatchSubTitle, @NonNull TextView tvMatchTitle) {
    this.rootView = rootView;
    this.ivMatchBg = ivMatchBg;
    this.ivMatchImg = ivMatchImg;
    this.linearInfo = linearInfo;
    this.tvMatchSubTitle = tvMatchSubTitle;
    this.tvMatchTitle = tvMatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkViewItemMineCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkViewItemMineCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to
    // parent without attaching the view. The addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pk_view_item_mine_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkViewItemMineCreateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view just
    // sought. For example, if ivMatchImg is absent, ivMatchBg has already been found but is
    // dropped, and the error names ivMatchImg.
    missingId: {
      id = R.id.ivMatchBg;
      ImageView ivMatchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchBg == null) {
        break missingId;
      }

      id = R.id.ivMatchImg;
      ShapeableImageView ivMatchImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchImg == null) {
        break missingId;
      }

      id = R.id.linearInfo;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.tvMatchSubTitle;
      TextView tvMatchSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchSubTitle == null) {
        break missingId;
      }

      id = R.id.tvMatchTitle;
      TextView tvMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after all five child lookups have succeeded.
      return new PkViewItemMineCreateBinding((ConstraintLayout) rootView, ivMatchBg, ivMatchImg,
          linearInfo, tvMatchSubTitle, tvMatchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
