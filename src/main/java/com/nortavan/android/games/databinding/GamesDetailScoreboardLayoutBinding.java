/*
 * Wraps one inflated games_detail_scoreboard_layout tree and holds direct references to nineteen
 * of its child views (two ImageViews, one LinearLayoutCompat, four RelativeLayouts and twelve
 * TextViews), plus the RelativeLayout root. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves every child by id in a fixed order and builds the object only once all of them are
 * found, so a built instance never holds a null view. A missing child aborts with a
 * NullPointerException naming the first absent id.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class GamesDetailScoreboardLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot, so callers get it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTeamLeft;

  @NonNull
  public final ImageView imgTeamRight;

  @NonNull
  public final LinearLayoutCompat llProcess;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout scoreView;

  @NonNull
  public final TextView textViewB;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvRightScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtTeamLeft;

  @NonNull
  public final TextView txtTeamLeftRank;

  @NonNull
  public final TextView txtTeamRight;

  @NonNull
  public final TextView txtTeamRightRank;

  /**
   * Private so that bind is the only way to build an instance; it receives views that bind has
   * already checked for null and just stores them.
   */
  private GamesDetailScoreboardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTeamLeft, @NonNull ImageView imgTeamRight,
      @NonNull LinearLayoutCompat llProcess, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull RelativeLayout rlScore,
      @NonNull RelativeLayout scoreView, @NonNull TextView textViewB, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvLeftScore, @NonNull TextView tvProcess,
      @NonNull TextView tvRightScore, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView txtTeamLeft, @NonNull TextView txtTeamLeftRank,
      @NonNull TextView txtTeamRight, @NonNull TextView txtTeamRightRank) {
    this.rootView = rootView;
    this.imgTeamLeft = imgTeamLeft;
    this.imgTeamRight = imgTeamRight;
    this.llProcess = llProcess;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlScore = rlScore;
    this.scoreView = scoreView;
    this.textViewB = textViewB;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvLeftScore = tvLeftScore;
    this.tvProcess = tvProcess;
    this.tvRightScore = tvRightScore;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.txtTeamLeft = txtTeamLeft;
    this.txtTeamLeftRank = txtTeamLeftRank;
    this.txtTeamRight = txtTeamRight;
    this.txtTeamRightRank = txtTeamRightRank;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there is no parent to build LayoutParams from the root's layout_*
   * attributes, and the returned tree is left detached.
   */
  @NonNull
  public static GamesDetailScoreboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static GamesDetailScoreboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent instead of the new root, while
    // still letting parent build LayoutParams for the root; bind needs the layout's own root.
    View root = inflater.inflate(R.layout.games_detail_scoreboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the nineteen ids, whether it came from inflate or from
   * elsewhere; rootView must itself be a RelativeLayout, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static GamesDetailScoreboardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that failed.
      // For example, with both tvDate and tvTitle absent, the check for tvDate runs first, and its
      // id is the one reported.
      id = R.id.imgTeamLeft;
      // findChildViewById yields null when no matching view is found; the typed assignment throws
      // ClassCastException if the view under the id is of another class.
      ImageView imgTeamLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamLeft == null) {
        break missingId;
      }

      id = R.id.imgTeamRight;
      ImageView imgTeamRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamRight == null) {
        break missingId;
      }

      id = R.id.llProcess;
      LinearLayoutCompat llProcess = ViewBindings.findChildViewById(rootView, id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rlScore;
      RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.scoreView;
      RelativeLayout scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.textViewB;
      TextView textViewB = ViewBindings.findChildViewById(rootView, id);
      if (textViewB == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLeftScore;
      TextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tvProcess;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tvRightScore;
      TextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtTeamLeft;
      TextView txtTeamLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamLeft == null) {
        break missingId;
      }

      id = R.id.txtTeamLeftRank;
      TextView txtTeamLeftRank = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamLeftRank == null) {
        break missingId;
      }

      id = R.id.txtTeamRight;
      TextView txtTeamRight = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamRight == null) {
        break missingId;
      }

      id = R.id.txtTeamRightRank;
      TextView txtTeamRightRank = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamRightRank == null) {
        break missingId;
      }

      return new GamesDetailScoreboardLayoutBinding((RelativeLayout) rootView, imgTeamLeft,
          imgTeamRight, llProcess, rlLeft, rlRight, rlScore, scoreView, textViewB, tvDate, tvDesc,
          tvLeftScore, tvProcess, tvRightScore, tvStatus, tvTitle, txtTeamLeft, txtTeamLeftRank,
          txtTeamRight, txtTeamRightRank);
    }
    // getResourceName turns the int id into its full name of the form package:type/entry, so the
    // message names the view rather than a raw number; it throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
