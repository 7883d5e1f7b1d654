/*
 * Holds typed references to the cancel image and the two option rows of the
 * dialog_create_pk_rating layout, whose root is a FrameLayout. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up each child by id and either builds the binding
 * or throws, naming the first child it could not find.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class DialogCreatePkRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout linearPK;

  @NonNull
  public final LinearLayout linearRating;

  private DialogCreatePkRatingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout linearPK, @NonNull LinearLayout linearRating) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.linearPK = linearPK;
    this.linearRating = linearRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePkRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePkRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater only uses parent to build layout params and returns
    // the layout's own root. Adding the view separately below means bind always gets that root,
    // never the parent.
    View root = inflater.inflate(R.layout.dialog_create_pk_rating, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument inflate always passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePkRatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.linearPK;
      LinearLayout linearPK = ViewBindings.findChildViewById(rootView, id);
      if (linearPK == null) {
        break missingId;
      }

      id = R.id.linearRating;
      LinearLayout linearRating = ViewBindings.findChildViewById(rootView, id);
      if (linearRating == null) {
        break missingId;
      }

      // The root given to bind must be a FrameLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new DialogCreatePkRatingBinding((FrameLayout) rootView, ivCancel, linearPK,
          linearRating);
    }
    // Only a break reaches here, so id is the failed lookup: a root with ivCancel but no linearPK
    // reports linearPK and never checks linearRating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
