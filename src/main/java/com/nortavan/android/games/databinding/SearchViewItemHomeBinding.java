/*
 * Binds the search_view_item_home layout. inflate turns the resource into a LinearLayout tree, and
 * bind attaches its RecyclerView and title text view to fields. bind throws a NullPointerException
 * that names the first of the two ids it cannot find.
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

public final class SearchViewItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root during bind, and never null in a constructed binding.
   */
  @NonNull
  public final RecyclerView recyclerRanks;

  @NonNull
  public final TextView tvTitle;

  private SearchViewItemHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerRanks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerRanks = recyclerRanks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The optional addView does, adding the root at the end of
    // the parent's children.
    View root = inflater.inflate(R.layout.search_view_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewItemHomeBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a failure reports the missing view.
    int id;
    missingId: {
      id = R.id.recyclerRanks;
      RecyclerView recyclerRanks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRanks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null views; the root must be a LinearLayout
      // for this cast to succeed.
      return new SearchViewItemHomeBinding((LinearLayout) rootView, recyclerRanks, tvTitle);
    }
    // Example: a layout lacking recyclerRanks exits at the first check, so tvTitle is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
