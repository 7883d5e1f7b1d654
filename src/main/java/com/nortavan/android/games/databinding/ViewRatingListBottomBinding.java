/*
 * Wraps the view_rating_list_bottom layout: a LinearLayout root, also exposed as pRoot, with a
 * tvAddMore text view. bind returns a binding only when tvAddMore is found and otherwise throws,
 * naming its id.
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

public final class ViewRatingListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since both come from the one root passed to bind.
   */
  @NonNull
  public final LinearLayout pRoot;

  @NonNull
  public final TextView tvAddMore;

  private ViewRatingListBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pRoot, @NonNull TextView tvAddMore) {
    this.rootView = rootView;
    this.pRoot = pRoot;
    this.tvAddMore = tvAddMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatingListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done here, not by the inflater, and only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rating_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatingListBottomBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
    // before tvAddMore is ever searched for.
    LinearLayout pRoot = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tvAddMore;
      TextView tvAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMore == null) {
        break missingId;
      }

      return new ViewRatingListBottomBinding((LinearLayout) rootView, pRoot, tvAddMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
