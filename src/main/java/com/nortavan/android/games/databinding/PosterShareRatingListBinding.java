/*
 * Inflates R.layout.poster_share_rating_list, whose root is a PosterShareRatingLinear holding a
 * DiscoverRateItemView with id disCoverItem. bind looks up that child first, then casts the root
 * and stores it both as rootView and as linearPoster, so getRoot() and linearPoster return the
 * same object.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.discovery.view.DiscoverRateItemView;
import com.nortavan.android.discovery.view.PosterShareRatingLinear;
import com.nortavan.android.games.R;

public final class PosterShareRatingListBinding implements ViewBinding {
  @NonNull
  private final PosterShareRatingLinear rootView;

  @NonNull
  public final DiscoverRateItemView disCoverItem;

  @NonNull
  public final PosterShareRatingLinear linearPoster;

  private PosterShareRatingListBinding(@NonNull PosterShareRatingLinear rootView,
      @NonNull DiscoverRateItemView disCoverItem, @NonNull PosterShareRatingLinear linearPoster) {
    this.rootView = rootView;
    this.disCoverItem = disCoverItem;
    this.linearPoster = linearPoster;
  }

  @Override
  @NonNull
  public PosterShareRatingLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterShareRatingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterShareRatingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. addView attaches the view afterwards, so
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.poster_share_rating_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterShareRatingListBinding bind(@NonNull View rootView) {
    // The lookup comes before the root cast. A missing disCoverItem raises a NullPointerException
    // with its resource name, while a root of another type raises ClassCastException only once the
    // child has been found.
    DiscoverRateItemView disCoverItem = ViewBindings.findChildViewById(rootView, R.id.disCoverItem);
    if (disCoverItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.disCoverItem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    PosterShareRatingLinear linearPoster = (PosterShareRatingLinear) rootView;

    return new PosterShareRatingListBinding((PosterShareRatingLinear) rootView, disCoverItem,
        linearPoster);
  }
}
