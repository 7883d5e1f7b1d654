/*
 * Holds the views of common_title_layout: a RelativeLayout root with flLeft, ivLeft, tvLeft,
 * tvTitle, flRight, ivRight and tvRight. inflate creates the tree and passes it to bind, which
 * searches for all seven by id in declaration order. The binding is constructed only when every
 * search succeeds, so each public field is non-null.
 */
package com.nortavan.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nortavan.android.common.R;

/**
 * Typed handles to the views of common_title_layout.
 */
public final class CommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  private CommonTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flLeft, @NonNull ImageView ivLeft, @NonNull TextView tvLeft, @NonNull TextView tvTitle, @NonNull FrameLayout flRight, @NonNull ImageView ivRight, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.ivLeft = ivLeft;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
    this.flRight = flRight;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater; with attachToParent true,
    // parent has to be non-null there.
    View root = inflater.inflate(R.layout.common_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: each null lookup breaks with id left at the view
    // just searched. For example, if flRight is missing, the four earlier views were found and the
    // two after it are skipped.
    missingId: {
      id = R.id.flLeft;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.flRight;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root type throws
      // ClassCastException here.
      return new CommonTitleLayoutBinding((RelativeLayout) rootView, flLeft, ivLeft, tvLeft, tvTitle, flRight, ivRight, tvRight);
    }
    // Only the break paths reach this line, so id always names a missing view, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
