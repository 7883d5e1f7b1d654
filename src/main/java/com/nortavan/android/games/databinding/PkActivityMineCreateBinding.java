/*
 * Wraps the pk_activity_mine_create layout, whose ConstraintLayout root contains a bar, a back
 * image, a scrolling container, a list, a background view and three text views. The two inflate
 * overloads and bind form one path: create or accept a view tree, resolve each required child by
 * id, then construct the binding privately. A missing child stops construction and raises a
 * NullPointerException naming its id. getRoot exposes the root that was passed to bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.games.R;

public final class PkActivityMineCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout, found as a child by id and separate from the root.
   */
  @NonNull
  public final ConstraintLayout constraintBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerPkList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed only as View, so any widget carrying the toolbarBg id satisfies the lookup.
   */
  @NonNull
  public final View toolbarBg;

  @NonNull
  public final TextView tvPkList;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final MediumBoldTxextView tvTitleBar;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private PkActivityMineCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBar, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerPkList, @NonNull NestedScrollView scrollView,
      @NonNull View toolbarBg, @NonNull TextView tvPkList, @NonNull TextView tvSeeMore,
      @NonNull MediumBoldTxextView tvTitleBar) {
    this.rootView = rootView;
    this.constraintBar = constraintBar;
    this.ivBack = ivBack;
    this.recyclerPkList = recyclerPkList;
    this.scrollView = scrollView;
    this.toolbarBg = toolbarBg;
    this.tvPkList = tvPkList;
    this.tvSeeMore = tvSeeMore;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkActivityMineCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkActivityMineCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still handed to the inflater when non-null so the root gets layout params from it,
    // even though attaching is left to addView below.
    View root = inflater.inflate(R.layout.pk_activity_mine_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkActivityMineCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block works as a forward jump: any break skips the return and lands on the
    // error path with id still set.
    missingId: {
      id = R.id.constraintBar;
      ConstraintLayout constraintBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerPkList;
      RecyclerView recyclerPkList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPkList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, so views nested inside this scroll container are found by the same call style.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarBg;
      View toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.tvPkList;
      TextView tvPkList = ViewBindings.findChildViewById(rootView, id);
      if (tvPkList == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // With every other view present but tvTitleBar absent, seven lookups succeed, id ends as
      // R.id.tvTitleBar, and the message names tvTitleBar.
      id = R.id.tvTitleBar;
      MediumBoldTxextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      return new PkActivityMineCreateBinding((ConstraintLayout) rootView, constraintBar, ivBack,
          recyclerPkList, scrollView, toolbarBg, tvPkList, tvSeeMore, tvTitleBar);
    }
    // Reached only through a break; the successful path has already returned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
