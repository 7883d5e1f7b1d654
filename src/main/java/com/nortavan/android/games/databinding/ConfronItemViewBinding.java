/*
 * Binds a match card item layout to twenty typed views under a ConstraintLayout root. The fields
 * come in top and bottom pairs (team icon, tip image, team name, score), alongside nested
 * ConstraintLayout containers, three views kept only as plain View, a ScoreCardView and three
 * description texts. inflate builds the tree and bind resolves every id in declaration order. bind
 * returns a binding only when all twenty are present; otherwise it throws naming the first one
 * missing.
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
import com.nortavan.android.games.view.card.ScoreCardView;

public final class ConfronItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five fields are ConstraintLayout containers that are also descendants of the root. The layout
   * must keep them as ConstraintLayout, or the lookup cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout clTeam;

  @NonNull
  public final ConstraintLayout clbottom;

  @NonNull
  public final ConstraintLayout cltop;

  @NonNull
  public final ConstraintLayout cv;

  @NonNull
  public final ConstraintLayout gameContent;

  /**
   * guideline, line and lineDrive are typed as View, so any view class at those ids is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView ivBottomTeamIcon;

  @NonNull
  public final ImageView ivBottomTip;

  @NonNull
  public final ImageView ivTopTeamIcon;

  @NonNull
  public final ImageView ivTopTip;

  @NonNull
  public final View line;

  @NonNull
  public final View lineDrive;

  /**
   * ScoreCardView is an app view class. The element with this id must be that class or one of its
   * subclasses, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ScoreCardView scoreCardView;

  @NonNull
  public final TextView tvBottomScore;

  @NonNull
  public final TextView tvBottomTeamName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvGameProcess;

  @NonNull
  public final TextView tvTopScore;

  @NonNull
  public final TextView tvTopTeamName;

  private ConfronItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTeam, @NonNull ConstraintLayout clbottom,
      @NonNull ConstraintLayout cltop, @NonNull ConstraintLayout cv,
      @NonNull ConstraintLayout gameContent, @NonNull View guideline,
      @NonNull ImageView ivBottomTeamIcon, @NonNull ImageView ivBottomTip,
      @NonNull ImageView ivTopTeamIcon, @NonNull ImageView ivTopTip, @NonNull View line,
      @NonNull View lineDrive, @NonNull ScoreCardView scoreCardView,
      @NonNull TextView tvBottomScore, @NonNull TextView tvBottomTeamName,
      @NonNull TextView tvDesc, @NonNull TextView tvGameDesc, @NonNull TextView tvGameProcess,
      @NonNull TextView tvTopScore, @NonNull TextView tvTopTeamName) {
    this.rootView = rootView;
    this.clTeam = clTeam;
    this.clbottom = clbottom;
    this.cltop = cltop;
    this.cv = cv;
    this.gameContent = gameContent;
    this.guideline = guideline;
    this.ivBottomTeamIcon = ivBottomTeamIcon;
    this.ivBottomTip = ivBottomTip;
    this.ivTopTeamIcon = ivTopTeamIcon;
    this.ivTopTip = ivTopTip;
    this.line = line;
    this.lineDrive = lineDrive;
    this.scoreCardView = scoreCardView;
    this.tvBottomScore = tvBottomScore;
    this.tvBottomTeamName = tvBottomTeamName;
    this.tvDesc = tvDesc;
    this.tvGameDesc = tvGameDesc;
    this.tvGameProcess = tvGameProcess;
    this.tvTopScore = tvTopScore;
    this.tvTopTeamName = tvTopTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfronItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so its root has no layout parameters until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfronItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets width and height attributes resolve for that container
    // type without attaching the view yet.
    View root = inflater.inflate(R.layout.confron_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfronItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Twenty checks follow in field order, and the first null ends the block. When several views
      // are missing, only the earliest one in this sequence is named.
      id = R.id.clTeam;
      ConstraintLayout clTeam = ViewBindings.findChildViewById(rootView, id);
      if (clTeam == null) {
        break missingId;
      }

      id = R.id.clbottom;
      ConstraintLayout clbottom = ViewBindings.findChildViewById(rootView, id);
      if (clbottom == null) {
        break missingId;
      }

      id = R.id.cltop;
      ConstraintLayout cltop = ViewBindings.findChildViewById(rootView, id);
      if (cltop == null) {
        break missingId;
      }

      id = R.id.cv;
      ConstraintLayout cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      // The resource id game_content maps to the camelCase field gameContent. Renaming the id in
      // the layout renames this field and breaks callers that use it.
      id = R.id.game_content;
      ConstraintLayout gameContent = ViewBindings.findChildViewById(rootView, id);
      if (gameContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      // No cast narrower than View applies here, so a guideline element or any other view with
      // this id satisfies the check.
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBottomTeamIcon;
      ImageView ivBottomTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivBottomTip;
      ImageView ivBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTip == null) {
        break missingId;
      }

      id = R.id.ivTopTeamIcon;
      ImageView ivTopTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivTopTip;
      ImageView ivTopTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // As with game_content, the underscored id line_drive becomes the field lineDrive.
      id = R.id.line_drive;
      View lineDrive = ViewBindings.findChildViewById(rootView, id);
      if (lineDrive == null) {
        break missingId;
      }

      id = R.id.scoreCardView;
      // Here the generic lookup narrows to ScoreCardView, so a plain View at this id would throw
      // at this assignment.
      ScoreCardView scoreCardView = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardView == null) {
        break missingId;
      }

      id = R.id.tvBottomScore;
      TextView tvBottomScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomScore == null) {
        break missingId;
      }

      id = R.id.tvBottomTeamName;
      TextView tvBottomTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTeamName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tvTopScore;
      TextView tvTopScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopScore == null) {
        break missingId;
      }

      id = R.id.tvTopTeamName;
      TextView tvTopTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTeamName == null) {
        break missingId;
      }

      // Many arguments share the same type (ConstraintLayout or TextView), so this order must
      // mirror the constructor. A swap would compile but silently bind, say, the top score text to
      // the bottom score field.
      return new ConfronItemViewBinding((ConstraintLayout) rootView, clTeam, clbottom, cltop, cv,
          gameContent, guideline, ivBottomTeamIcon, ivBottomTip, ivTopTeamIcon, ivTopTip, line,
          lineDrive, scoreCardView, tvBottomScore, tvBottomTeamName, tvDesc, tvGameDesc,
          tvGameProcess, tvTopScore, tvTopTeamName);
    }
    // An id unknown to the current resources would make getResourceName itself throw a not-found
    // exception before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
