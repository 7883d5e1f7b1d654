/*
 * Holds typed references into one inflated games_details_quiz_list_layout tree, whose root is a
 * NestedScrollView, and to nine views under it, among them a SmartRefreshLayout and a
 * RecyclerView. Both inflate overloads end in bind, which looks up each view by id and constructs
 * the object only when every lookup succeeds. If any view is absent, bind throws a
 * NullPointerException carrying the resource name of the first id it could not find, in the order
 * the lookups run.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GamesDetailsQuizListLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot already typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgBetTip;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final LinearLayout rlCoin;

  @NonNull
  public final LinearLayout rlQuestion;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBetTitle;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvFreeCoinTip;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private GamesDetailsQuizListLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgBetTip, @NonNull ImageView imgCoin,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull LinearLayout rlCoin,
      @NonNull LinearLayout rlQuestion, @NonNull RecyclerView rvList, @NonNull TextView tvBetTitle,
      @NonNull TextView tvCoinCount, @NonNull TextView tvFreeCoinTip) {
    this.rootView = rootView;
    this.imgBetTip = imgBetTip;
    this.imgCoin = imgCoin;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rlCoin = rlCoin;
    this.rlQuestion = rlQuestion;
    this.rvList = rvList;
    this.tvBetTitle = tvBetTitle;
    this.tvCoinCount = tvCoinCount;
    this.tvFreeCoinTip = tvFreeCoinTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesDetailsQuizListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; with
   * attachToParent false, parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static GamesDetailsQuizListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.games_details_quiz_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesDetailsQuizListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgBetTip;
      ImageView imgBetTip = ViewBindings.findChildViewById(rootView, id);
      if (imgBetTip == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rlCoin;
      LinearLayout rlCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlCoin == null) {
        break missingId;
      }

      id = R.id.rlQuestion;
      LinearLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      // The resource id is rv_list while the field is rvList, so renaming the id in the layout
      // means changing this line, not the field.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBetTitle;
      TextView tvBetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTitle == null) {
        break missingId;
      }

      id = R.id.tvCoinCount;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tvFreeCoinTip;
      TextView tvFreeCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCoinTip == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView; any other root type throws ClassCastException here,
      // after all nine lookups have succeeded.
      return new GamesDetailsQuizListLayoutBinding((NestedScrollView) rootView, imgBetTip, imgCoin,
          mSmartRefreshLayout, rlCoin, rlQuestion, rvList, tvBetTitle, tvCoinCount, tvFreeCoinTip);
    }
    // id still holds the last id assigned, the one whose lookup returned null; getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
