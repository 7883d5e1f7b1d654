/*
 * Wraps the view_item_for_you_banner layout, whose ConstraintLayout root doubles as
 * constraintBanner, with an image, a LinearLayout and three texts for the top item. Either inflate
 * overload passes the root to bind. bind takes the root as constraintBanner without a lookup, then
 * finds five children by ID, throwing for the first one absent.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ViewItemForYouBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout constraintBanner;

  @NonNull
  public final ImageView ivTopNews;

  @NonNull
  public final LinearLayout linearTopNews;

  @NonNull
  public final TextView tvTopNewsLabel;

  @NonNull
  public final TextView tvTopNewsTitle;

  /**
   * Set only in bind, after the other four lookups have all succeeded.
   */
  @NonNull
  public final TextView tvTopNewsTotalRates;

  private ViewItemForYouBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBanner, @NonNull ImageView ivTopNews,
      @NonNull LinearLayout linearTopNews, @NonNull TextView tvTopNewsLabel,
      @NonNull TextView tvTopNewsTitle, @NonNull TextView tvTopNewsTotalRates) {
    this.rootView = rootView;
    this.constraintBanner = constraintBanner;
    this.ivTopNews = ivTopNews;
    this.linearTopNews = linearTopNews;
    this.tvTopNewsLabel = tvTopNewsLabel;
    this.tvTopNewsTitle = tvTopNewsTitle;
    this.tvTopNewsTotalRates = tvTopNewsTotalRates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemForYouBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemForYouBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView follows separately, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_for_you_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemForYouBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root becomes constraintBanner by a cast, not a lookup, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before any ID is checked.
      ConstraintLayout constraintBanner = (ConstraintLayout) rootView;

      // From here id always holds the ID being sought, so a break reports the first absent view in
      // the order ivTopNews, linearTopNews, tvTopNewsLabel, tvTopNewsTitle, tvTopNewsTotalRates.
      // For instance, if tvTopNewsLabel is absent, the two earlier lookups pass and the message
      // names it.
      id = R.id.ivTopNews;
      ImageView ivTopNews = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNews == null) {
        break missingId;
      }

      id = R.id.linearTopNews;
      LinearLayout linearTopNews = ViewBindings.findChildViewById(rootView, id);
      if (linearTopNews == null) {
        break missingId;
      }

      id = R.id.tvTopNewsLabel;
      TextView tvTopNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsLabel == null) {
        break missingId;
      }

      id = R.id.tvTopNewsTitle;
      TextView tvTopNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvTopNewsTotalRates;
      TextView tvTopNewsTotalRates = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsTotalRates == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ViewItemForYouBannerBinding((ConstraintLayout) rootView, constraintBanner,
          ivTopNews, linearTopNews, tvTopNewsLabel, tvTopNewsTitle, tvTopNewsTotalRates);
    }
    // Only reached by break; converts the stored ID to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
