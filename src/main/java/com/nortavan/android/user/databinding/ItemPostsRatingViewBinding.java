/*
 * Binds the item_posts_rating_view layout, whose LinearLayout root holds a DiscoverRateItemView
 * and a TextView for the post time. inflate always ends in bind, which checks the two required
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.discovery.view.DiscoverRateItemView;
import com.nortavan.android.user.R;

public final class ItemPostsRatingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscoverRateItemView disCoverItem;

  /**
   * Not a separate child: bind stores the root itself here, so linearRate and getRoot() are the
   * same view.
   */
  @NonNull
  public final LinearLayout linearRate;

  @NonNull
  public final TextView tvPostTime;

  private ItemPostsRatingViewBinding(@NonNull LinearLayout rootView,
      @NonNull DiscoverRateItemView disCoverItem, @NonNull LinearLayout linearRate,
      @NonNull TextView tvPostTime) {
    this.rootView = rootView;
    this.disCoverItem = disCoverItem;
    this.linearRate = linearRate;
    this.tvPostTime = tvPostTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostsRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostsRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_posts_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostsRatingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.disCoverItem;
      DiscoverRateItemView disCoverItem = ViewBindings.findChildViewById(rootView, id);
      if (disCoverItem == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, since findChildViewById searches only
      // below the root; this step cannot report a missing ID, so only two IDs can appear in the
      // exception.
      LinearLayout linearRate = (LinearLayout) rootView;

      id = R.id.tvPostTime;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      return new ItemPostsRatingViewBinding((LinearLayout) rootView, disCoverItem, linearRate,
          tvPostTime);
    }
    // id is R.id.disCoverItem or R.id.tvPostTime, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
