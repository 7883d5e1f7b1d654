/*
 * Gives typed access to the pk_activity_add_pk_label layout: a LinearLayout root holding a close
 * image, two RecyclerViews, a RelativeLayout and a RoundTextView. inflate builds the tree and bind
 * checks it, failing fast with a NullPointerException that names the first absent id. Instances
 * come only from bind, and getRoot returns the LinearLayout root.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class PkActivityAddPkLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The two recyclers are separate required views; bind checks recyclerAllLabels first, so if both
   * are absent the message names recyclerAllLabels.
   */
  @NonNull
  public final RecyclerView recyclerAllLabels;

  @NonNull
  public final RecyclerView recyclerMineLabels;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RoundTextView tvComplete;

  private PkActivityAddPkLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerAllLabels, @NonNull RecyclerView recyclerMineLabels,
      @NonNull RelativeLayout relativeTop, @NonNull RoundTextView tvComplete) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerAllLabels = recyclerAllLabels;
    this.recyclerMineLabels = recyclerMineLabels;
    this.relativeTop = relativeTop;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkActivityAddPkLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkActivityAddPkLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_activity_add_pk_label, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkActivityAddPkLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every required view must resolve; a single null ends the block and becomes an exception, so
    // no partly filled binding is ever returned.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerAllLabels;
      RecyclerView recyclerAllLabels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAllLabels == null) {
        break missingId;
      }

      id = R.id.recyclerMineLabels;
      RecyclerView recyclerMineLabels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMineLabels == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      RoundTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is given a root of another type,
      // and it is reached only after all five lookups pass.
      return new PkActivityAddPkLabelBinding((LinearLayout) rootView, ivClose, recyclerAllLabels,
          recyclerMineLabels, relativeTop, tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
