/*
 * Gives typed access to the views of the fragment_search_home layout, whose root is a
 * LinearLayout. inflate inflates the layout and hands its root to bind, which finds each required
 * ID in order before calling the private constructor. The first absent ID ends bind with a
 * NullPointerException naming it. The includeNoNetWork view is not kept as a raw view: it is
 * wrapped in its own ViewForyouNoNetworkBinding, and its children are reached through that nested
 * object.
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

public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewForyouNoNetworkBinding includeNoNetWork;

  @NonNull
  public final LinearLayout linearData;

  @NonNull
  public final LinearLayout linearSearchBtn;

  @NonNull
  public final RecyclerView recyclerLikes;

  @NonNull
  public final RecyclerView recyclerPicks;

  @NonNull
  public final TextView tvMayLikes;

  @NonNull
  public final TextView tvPicks;

  /**
   * Only bind calls this constructor, and only after every view, including the nested binding, has
   * been found.
   */
  private FragmentSearchHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewForyouNoNetworkBinding includeNoNetWork, @NonNull LinearLayout linearData,
      @NonNull LinearLayout linearSearchBtn, @NonNull RecyclerView recyclerLikes,
      @NonNull RecyclerView recyclerPicks, @NonNull TextView tvMayLikes, @NonNull TextView tvPicks) {
    this.rootView = rootView;
    this.includeNoNetWork = includeNoNetWork;
    this.linearData = linearData;
    this.linearSearchBtn = linearSearchBtn;
    this.recyclerLikes = recyclerLikes;
    this.recyclerPicks = recyclerPicks;
    this.tvMayLikes = tvMayLikes;
    this.tvPicks = tvPicks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params, while attachment stays false so the
    // returned view is the layout root that bind needs. Attaching happens only through the
    // explicit addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up as a plain View and checked for null first. It is then wrapped by
      // ViewForyouNoNetworkBinding.bind, so the nested binding is built before linearData and the
      // later IDs are checked.
      id = R.id.includeNoNetWork;
      View includeNoNetWork = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNetWork == null) {
        break missingId;
      }
      ViewForyouNoNetworkBinding binding_includeNoNetWork = ViewForyouNoNetworkBinding.bind(includeNoNetWork);

      id = R.id.linearData;
      LinearLayout linearData = ViewBindings.findChildViewById(rootView, id);
      if (linearData == null) {
        break missingId;
      }

      id = R.id.linearSearchBtn;
      LinearLayout linearSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchBtn == null) {
        break missingId;
      }

      id = R.id.recyclerLikes;
      RecyclerView recyclerLikes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLikes == null) {
        break missingId;
      }

      id = R.id.recyclerPicks;
      RecyclerView recyclerPicks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPicks == null) {
        break missingId;
      }

      id = R.id.tvMayLikes;
      TextView tvMayLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvMayLikes == null) {
        break missingId;
      }

      id = R.id.tvPicks;
      TextView tvPicks = ViewBindings.findChildViewById(rootView, id);
      if (tvPicks == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded; the included layout is passed as its
      // binding object, not as the raw view.
      return new FragmentSearchHomeBinding((LinearLayout) rootView, binding_includeNoNetWork,
          linearData, linearSearchBtn, recyclerLikes, recyclerPicks, tvMayLikes, tvPicks);
    }
    // id still holds the ID assigned just before the failed lookup, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
