/*
 * Binds a quiz list-item layout whose root LinearLayout holds a title TextView, a result TextView
 * and a container stored in rvList. Either inflate path ends in bind, which resolves all three
 * children before constructing, so every field of a returned binding is non-null.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class GamesQuizListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout proot;

  /**
   * A LinearLayout found under the rv_list ID. Code that fills it adds child views directly, since
   * it is not a RecyclerView.
   */
  @NonNull
  public final LinearLayout rvList;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvResult;

  private GamesQuizListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout proot,
      @NonNull LinearLayout rvList, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.proot = proot;
    this.rvList = rvList;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesQuizListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesQuizListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.games_quiz_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesQuizListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // lookup.
      LinearLayout proot = (LinearLayout) rootView;

      id = R.id.rv_list;
      // findChildViewById is generic, so the LinearLayout type here is enforced only by a cast at
      // assignment. A different view class at rv_list throws ClassCastException.
      LinearLayout rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new GamesQuizListItemBinding((LinearLayout) rootView, proot, rvList, tvQuestionTitle,
          tvResult);
    }
    // id still holds the first ID whose lookup returned null. With rv_list and tvQuestionTitle
    // present and tvResult absent, the message ends in id/tvResult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
