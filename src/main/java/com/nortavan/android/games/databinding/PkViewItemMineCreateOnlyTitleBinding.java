/*
 * Inflates R.layout.pk_view_item_mine_create_only_title and binds its LinearLayoutCompat root and
 * one TextView, tvOnlyTitle. With a single child to find, bind checks it directly rather than
 * through a labelled block.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class PkViewItemMineCreateOnlyTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvOnlyTitle;

  private PkViewItemMineCreateOnlyTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvOnlyTitle) {
    this.rootView = rootView;
    this.tvOnlyTitle = tvOnlyTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PkViewItemMineCreateOnlyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkViewItemMineCreateOnlyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The separate addView attaches the view, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pk_view_item_mine_create_only_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkViewItemMineCreateOnlyTitleBinding bind(@NonNull View rootView) {
    // findChildViewById returns null when no view with this id is found under rootView. That case
    // becomes a NullPointerException carrying the id's resource name from getResourceName, in
    // package:type/entry form.
    TextView tvOnlyTitle = ViewBindings.findChildViewById(rootView, R.id.tvOnlyTitle);
    if (tvOnlyTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvOnlyTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PkViewItemMineCreateOnlyTitleBinding((LinearLayoutCompat) rootView, tvOnlyTitle);
  }
}
