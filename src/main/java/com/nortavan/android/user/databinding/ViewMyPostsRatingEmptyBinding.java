/*
 * Binds the view_my_posts_rating_empty layout: a LinearLayout root holding a create-rating text
 * plus title and content texts. inflate builds the tree and passes its root to bind. bind resolves
 * the three TextViews in alphabetical order of id and throws a NullPointerException naming the
 * first one absent. Otherwise it returns a binding whose fields stay fixed.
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

import com.nortavan.android.user.R;

public final class ViewMyPostsRatingEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateRating;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Private, reached only from bind once all three TextViews are known non-null.
   */
  private ViewMyPostsRatingEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateRating, @NonNull TextView tvEmptyContent,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.tvCreateRating = tvCreateRating;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyPostsRatingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyPostsRatingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.view_my_posts_rating_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyPostsRatingEmptyBinding bind(@NonNull View rootView) {
    // Holds the last id attempted, used for the message if a lookup fails.
    int id;
    missingId: {
      // Checked order is tvCreateRating, tvEmptyContent, tvEmptyTitle, so with tvEmptyContent and
      // tvEmptyTitle both missing the error names tvEmptyContent.
      id = R.id.tvCreateRating;
      TextView tvCreateRating = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRating == null) {
        break missingId;
      }

      id = R.id.tvEmptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ViewMyPostsRatingEmptyBinding((LinearLayout) rootView, tvCreateRating,
          tvEmptyContent, tvEmptyTitle);
    }
    // Converts the failing id into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
