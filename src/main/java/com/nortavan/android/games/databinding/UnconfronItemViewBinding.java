/*
 * Wraps the unconfron_item_view layout under a LinearLayout root, giving typed access to a game
 * content ConstraintLayout, two plain View separators, a team LinearLayout, a ScoreCardView and
 * four texts. Callers inflate through either overload or pass an existing root to bind. bind looks
 * up nine children in a fixed order and throws for the first absent one, so a binding exists only
 * when the full set is present.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;
import com.nortavan.android.games.view.card.ScoreCardView;

public final class UnconfronItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout gameContent;

  /**
   * Kept as a plain View, so any view class in the layout satisfies this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineDrive;

  @NonNull
  public final LinearLayout llTeam;

  /**
   * The layout's scoreCardView must be a ScoreCardView or subclass, or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final ScoreCardView scoreCardView;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvGameProcess;

  @NonNull
  public final TextView tvGameStatus;

  @NonNull
  public final TextView tvTitle;

  private UnconfronItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout gameContent, @NonNull View line, @NonNull View lineDrive,
      @NonNull LinearLayout llTeam, @NonNull ScoreCardView scoreCardView,
      @NonNull TextView tvGameDesc, @NonNull TextView tvGameProcess, @NonNull TextView tvGameStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gameContent = gameContent;
    this.line = line;
    this.lineDrive = lineDrive;
    this.llTeam = llTeam;
    this.scoreCardView = scoreCardView;
    this.tvGameDesc = tvGameDesc;
    this.tvGameProcess = tvGameProcess;
    this.tvGameStatus = tvGameStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnconfronItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnconfronItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attachment to the next step, while parent still supplies layout params.
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.unconfron_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnconfronItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break carries the failing ID out of the block. If
    // llTeam is absent, for example, the first three lookups pass and the message names
    // R.id.llTeam.
    missingId: {
      // The layout IDs game_content and line_drive use underscores, while the fields use camel
      // case, so searching for the field name will not find the ID.
      id = R.id.game_content;
      ConstraintLayout gameContent = ViewBindings.findChildViewById(rootView, id);
      if (gameContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_drive;
      View lineDrive = ViewBindings.findChildViewById(rootView, id);
      if (lineDrive == null) {
        break missingId;
      }

      id = R.id.llTeam;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.scoreCardView;
      ScoreCardView scoreCardView = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardView == null) {
        break missingId;
      }

      id = R.id.tvGameDesc;
      TextView tvGameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDesc == null) {
        break missingId;
      }

      id = R.id.tvGameProcess;
      TextView tvGameProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvGameProcess == null) {
        break missingId;
      }

      id = R.id.tvGameStatus;
      TextView tvGameStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGameStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must also be a LinearLayout for this
      // cast.
      return new UnconfronItemViewBinding((LinearLayout) rootView, gameContent, line, lineDrive,
          llTeam, scoreCardView, tvGameDesc, tvGameProcess, tvGameStatus, tvTitle);
    }
    // Only reached by break; converts the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
