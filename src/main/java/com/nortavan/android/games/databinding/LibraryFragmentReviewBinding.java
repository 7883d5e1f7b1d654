/*
 * Binds the library_fragment_review layout: a LinearLayout root with a filter row, three round
 * text views, a comment count text and a FixRecycleView list. Both inflate overloads lead into
 * bind, which resolves each child by id in a fixed order. bind then either returns an instance
 * holding all six references or throws, so a caller never gets a partly filled binding. bind can
 * also wrap a root inflated elsewhere, as long as its type and ids match.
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

import com.nortavan.android.common.view.FixRecycleView;
import com.nortavan.android.common.view.round.view.RoundLinearLayout;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance. Each public field is
 * final and set once there.
 */
public final class LibraryFragmentReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout linearFilter;

  @NonNull
  public final FixRecycleView recyclerReviews;

  @NonNull
  public final RoundTextView tvCartoonNo;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final RoundTextView tvHottest;

  @NonNull
  public final RoundTextView tvNewest;

  private LibraryFragmentReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout linearFilter, @NonNull FixRecycleView recyclerReviews,
      @NonNull RoundTextView tvCartoonNo, @NonNull TextView tvCommentCount,
      @NonNull RoundTextView tvHottest, @NonNull RoundTextView tvNewest) {
    this.rootView = rootView;
    this.linearFilter = linearFilter;
    this.recyclerReviews = recyclerReviews;
    this.tvCartoonNo = tvCartoonNo;
    this.tvCommentCount = tvCommentCount;
    this.tvHottest = tvHottest;
    this.tvNewest = tvNewest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryFragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater cannot derive layout params for the root from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryFragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater even when not attaching, so layout params come from it.
    // Attaching is done by the addView below, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.library_fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryFragmentReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. id is updated before each one so that the
      // failure path below knows which id was being sought.
      id = R.id.linearFilter;
      RoundLinearLayout linearFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearFilter == null) {
        break missingId;
      }

      id = R.id.recyclerReviews;
      FixRecycleView recyclerReviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReviews == null) {
        break missingId;
      }

      id = R.id.tvCartoonNo;
      RoundTextView tvCartoonNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCartoonNo == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvHottest;
      RoundTextView tvHottest = ViewBindings.findChildViewById(rootView, id);
      if (tvHottest == null) {
        break missingId;
      }

      id = R.id.tvNewest;
      RoundTextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      // This line is reached only when all six lookups found a view. The cast to LinearLayout
      // throws ClassCastException if the root is some other view type.
      return new LibraryFragmentReviewBinding((LinearLayout) rootView, linearFilter, recyclerReviews,
          tvCartoonNo, tvCommentCount, tvHottest, tvNewest);
    }
    // Only the first missing id in lookup order is reported. For example, with recyclerReviews and
    // tvNewest both absent, the message names recyclerReviews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
