/*
 * Binds the score_card_view layout. inflate builds the view tree from the resource, and bind wires
 * a ConstraintLayout root, two image views and four text views to public fields. Lookups run in a
 * fixed order and stop at the first missing id, which becomes the message of a
 * NullPointerException. smallContainer is not looked up at all but is the root itself, so it and
 * getRoot() return the same object.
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

import com.nortavan.android.games.R;

public final class ScoreCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAutor;

  @NonNull
  public final ImageView ivTeamLogo;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than a child found by
   * id.
   */
  @NonNull
  public final ConstraintLayout smallContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  private ScoreCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAutor,
      @NonNull ImageView ivTeamLogo, @NonNull ConstraintLayout smallContainer,
      @NonNull TextView tvDesc, @NonNull TextView tvLight, @NonNull TextView tvName,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivAutor = ivAutor;
    this.ivTeamLogo = ivTeamLogo;
    this.smallContainer = smallContainer;
    this.tvDesc = tvDesc;
    this.tvLight = tvLight;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // container, while attachment is left to the addView call.
    View root = inflater.inflate(R.layout.score_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreCardViewBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a failure reports the missing view.
    int id;
    missingId: {
      id = R.id.ivAutor;
      ImageView ivAutor = ViewBindings.findChildViewById(rootView, id);
      if (ivAutor == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      // There is no id lookup or null check here. smallContainer is simply the root cast to
      // ConstraintLayout, so this step cannot fail over a missing view, only on a wrong root type.
      ConstraintLayout smallContainer = (ConstraintLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same reference.
      return new ScoreCardViewBinding((ConstraintLayout) rootView, ivAutor, ivTeamLogo,
          smallContainer, tvDesc, tvLight, tvName, tvScore);
    }
    // Example: if tvLight and tvScore are both absent, lookups stop at tvLight and the message
    // names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
