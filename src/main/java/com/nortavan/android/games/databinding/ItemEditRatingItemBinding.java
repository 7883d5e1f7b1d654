/*
 * Binds layout item_edit_rating_item, giving typed access to title and description inputs, a
 * delete icon, a cover image, a tip row with its text, and the root row. bind searches for six
 * children by ID and reuses the root for linearItemRate, then builds the binding; inflate is a way
 * to create that root first, optionally attaching it to a parent.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ItemEditRatingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDesc;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRatingCover;

  @NonNull
  public final LinearLayout linearFirstTip;

  @NonNull
  public final LinearLayout linearItemRate;

  @NonNull
  public final TextView tvTipTxt;

  private ItemEditRatingItemBinding(@NonNull LinearLayout rootView, @NonNull EditText editDesc,
      @NonNull EditText editTitle, @NonNull ImageView ivDelete, @NonNull ImageView ivRatingCover,
      @NonNull LinearLayout linearFirstTip, @NonNull LinearLayout linearItemRate,
      @NonNull TextView tvTipTxt) {
    this.rootView = rootView;
    this.editDesc = editDesc;
    this.editTitle = editTitle;
    this.ivDelete = ivDelete;
    this.ivRatingCover = ivRatingCover;
    this.linearFirstTip = linearFirstTip;
    this.linearItemRate = linearItemRate;
    this.tvTipTxt = tvTipTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed even when not attaching so the root gets layout params generated by that
    // parent; attachment then happens through addView.
    View root = inflater.inflate(R.layout.item_edit_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditRatingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view, which the error message below reports.
    missingId: {
      id = R.id.editDesc;
      EditText editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.editTitle;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivRatingCover;
      ImageView ivRatingCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingCover == null) {
        break missingId;
      }

      id = R.id.linearFirstTip;
      LinearLayout linearFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (linearFirstTip == null) {
        break missingId;
      }

      // linearItemRate is not searched for: it is the root itself, so it and getRoot refer to the
      // same LinearLayout, and no lookup can fail for it.
      LinearLayout linearItemRate = (LinearLayout) rootView;

      id = R.id.tvTipTxt;
      TextView tvTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTxt == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null, so none of the @NonNull fields hold
      // null; the cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemEditRatingItemBinding((LinearLayout) rootView, editDesc, editTitle, ivDelete,
          ivRatingCover, linearFirstTip, linearItemRate, tvTipTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
