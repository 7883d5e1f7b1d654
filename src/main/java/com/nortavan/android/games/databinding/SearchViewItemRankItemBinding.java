/*
 * Binds the search_view_item_rank_item layout: a LinearLayout root with seven required
 * descendants, namely a cover image, a quotation-mark icon, a comment container and four text
 * views. inflate creates the tree from the resource and passes its root to bind, which resolves
 * each descendant by id in declaration order. The first lookup that returns null ends the labeled
 * block, and the shared throw site turns the remembered id into a resource name for the
 * NullPointerException message. Otherwise the private constructor stores all seven views with the
 * root.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.games.R;

public final class SearchViewItemRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by id. tvHotComment and ivQuotationMark are looked up from the root
   * independently, not from inside this container.
   */
  @NonNull
  public final ConstraintLayout constraintComment;

  @NonNull
  public final ShapeableImageView ivImgCover;

  @NonNull
  public final ImageView ivQuotationMark;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  private SearchViewItemRankItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintComment, @NonNull ShapeableImageView ivImgCover,
      @NonNull ImageView ivQuotationMark, @NonNull TextView tvHotComment, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.constraintComment = constraintComment;
    this.ivImgCover = ivImgCover;
    this.ivQuotationMark = ivQuotationMark;
    this.tvHotComment = tvHotComment;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewItemRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewItemRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, addView adds it last
    // among the parent's children, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_view_item_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewItemRankItemBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a failure reports the missing view.
    int id;
    missingId: {
      // Worked case: a layout missing only tvNum passes the first five checks, then exits with id
      // equal to R.id.tvNum.
      id = R.id.constraintComment;
      ConstraintLayout constraintComment = ViewBindings.findChildViewById(rootView, id);
      if (constraintComment == null) {
        break missingId;
      }

      id = R.id.ivImgCover;
      ShapeableImageView ivImgCover = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCover == null) {
        break missingId;
      }

      id = R.id.ivQuotationMark;
      ImageView ivQuotationMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuotationMark == null) {
        break missingId;
      }

      id = R.id.tvHotComment;
      TextView tvHotComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Casting the root is the last check; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new SearchViewItemRankItemBinding((LinearLayout) rootView, constraintComment,
          ivImgCover, ivQuotationMark, tvHotComment, tvName, tvNum, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
