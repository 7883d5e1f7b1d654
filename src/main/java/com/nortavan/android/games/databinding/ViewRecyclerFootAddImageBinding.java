/*
 * Ties the view_recycler_foot_add_image layout to fields: a RoundConstraintLayout root with an add
 * icon and a text view. bind finds both children by id and exposes the root twice, as getRoot()
 * and as linearAddImg, so the two are always one object. A missing child makes bind throw with
 * that child's resource name.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.round.view.RoundConstraintLayout;
import com.nortavan.android.games.R;

public final class ViewRecyclerFootAddImageBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundConstraintLayout linearAddImg;

  @NonNull
  public final TextView tvTxt;

  private ViewRecyclerFootAddImageBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull RoundConstraintLayout linearAddImg,
      @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.linearAddImg = linearAddImg;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerFootAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerFootAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but never lets the inflater attach; the root is added to parent below
    // only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recycler_foot_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerFootAddImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, which throws ClassCastException for any other root
      // type, and only after ivAdd was found.
      RoundConstraintLayout linearAddImg = (RoundConstraintLayout) rootView;

      id = R.id.tvTxt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      return new ViewRecyclerFootAddImageBinding((RoundConstraintLayout) rootView, ivAdd,
          linearAddImg, tvTxt);
    }
    // Reached only through break, with id holding ivAdd's or tvTxt's id, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
