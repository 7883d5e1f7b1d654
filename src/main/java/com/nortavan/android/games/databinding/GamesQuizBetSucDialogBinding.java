/*
 * Binds the bet confirmation dialog layout, a LinearLayout root with a close ImageView and three
 * TextViews, exposing them as final fields. Both inflate overloads end in bind. bind checks the
 * four children in order and calls the private constructor only when all exist, so callers can set
 * text or listeners on any field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class GamesQuizBetSucDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvGoodLuck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourBet;

  private GamesQuizBetSucDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvGoodLuck, @NonNull TextView tvTitle,
      @NonNull TextView tvYourBet) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvGoodLuck = tvGoodLuck;
    this.tvTitle = tvTitle;
    this.tvYourBet = tvYourBet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesQuizBetSucDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesQuizBetSucDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Attaching is done separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.games_quiz_bet_suc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesQuizBetSucDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, and a null result breaks to the throw below. The
    // exception names the first missing view in the order imgClose, tvGoodLuck, tvTitle,
    // tvYourBet.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvGoodLuck;
      TextView tvGoodLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLuck == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYourBet;
      TextView tvYourBet = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBet == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a LinearLayout throws ClassCastException only
      // after all four children were found.
      return new GamesQuizBetSucDialogBinding((LinearLayout) rootView, imgClose, tvGoodLuck,
          tvTitle, tvYourBet);
    }
    // Turns the remaining int ID into its resource name. If only tvYourBet is absent, the message
    // ends in id/tvYourBet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
