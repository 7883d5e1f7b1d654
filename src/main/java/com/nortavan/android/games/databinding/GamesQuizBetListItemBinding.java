/*
 * Binds a list-item layout whose root LinearLayout holds a question title and a nested
 * RecyclerView. Either inflate path ends in bind, which resolves both children before
 * constructing, so callers get non-null fields or an exception naming the missing ID.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class GamesQuizBetListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout proot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvQuestionTitle;

  private GamesQuizBetListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout proot,
      @NonNull RecyclerView rvList, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.proot = proot;
    this.rvList = rvList;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesQuizBetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesQuizBetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.games_quiz_bet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesQuizBetListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout fails with
      // ClassCastException before any missing-ID check.
      LinearLayout proot = (LinearLayout) rootView;

      // The field is rvList but the resource ID is rv_list, so renaming the ID in the layout means
      // changing this constant.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new GamesQuizBetListItemBinding((LinearLayout) rootView, proot, rvList,
          tvQuestionTitle);
    }
    // Reached only by a break, with id holding the ID whose lookup returned null. For example, if
    // rv_list is present and tvQuestionTitle is not, the message ends in id/tvQuestionTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
