/*
 * Binds a coin reward dialog layout to seven typed views under a ConstraintLayout root: an
 * animated GIF view, an image, a LinearLayout container and four texts. Both inflate paths end in
 * bind. bind checks the views in field order and either builds the binding or throws naming the
 * first missing id. The constructor is private, so a binding exists only after every lookup has
 * succeeded.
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

import com.nortavan.android.games.R;

import pl.droidsonroids.gif.GifImageView;

public final class CoinDailyRewardsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView ivCoin;

  @NonNull
  public final ImageView ivCoin1;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private CoinDailyRewardsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView ivCoin, @NonNull ImageView ivCoin1, @NonNull LinearLayout llCoins,
      @NonNull TextView tvClose, @NonNull TextView tvCoin, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivCoin1 = ivCoin1;
    this.llCoins = llCoins;
    this.tvClose = tvClose;
    this.tvCoin = tvCoin;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDailyRewardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDailyRewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_daily_rewards_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDailyRewardsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCoin;
      // findChildViewById returns a generic type taken from the assignment. A view that carries
      // this id but is not a GifImageView therefore fails with a ClassCastException rather than a
      // null result.
      GifImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivCoin1;
      ImageView ivCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin1 == null) {
        break missingId;
      }

      id = R.id.llCoins;
      // The container is looked up the same way as the leaf views. The search covers views beneath
      // rootView but not rootView itself, so how deeply a view is nested makes no difference.
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. Several arguments share the
      // TextView type, so their order must match the constructor exactly.
      return new CoinDailyRewardsDialogBinding((ConstraintLayout) rootView, ivCoin, ivCoin1,
          llCoins, tvClose, tvCoin, tvMessage, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the name in the message
    // always matches the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
