/*
 * Wraps the view_item_search_picks layout, whose root is a single TextView, so the binding's root
 * and its one field are the same view.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortavan.android.games.R;

public final class ViewItemSearchPicksBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPick;

  private ViewItemSearchPicksBinding(@NonNull TextView rootView, @NonNull TextView tvPick) {
    this.rootView = rootView;
    this.tvPick = tvPick;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSearchPicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSearchPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_search_picks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSearchPicksBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only checks are this null test and the TextView
    // cast below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvPick = (TextView) rootView;
    return new ViewItemSearchPicksBinding((TextView) rootView, tvPick);
  }
}
