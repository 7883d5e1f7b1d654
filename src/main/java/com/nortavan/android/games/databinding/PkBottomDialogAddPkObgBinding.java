/*
 * Binds the pk_bottom_dialog_add_pk_obg layout. inflate creates the LinearLayout root, and bind
 * finds its two required children, ivAdd and viewRoundBg, in that order, throwing a
 * NullPointerException that names the first one missing. Both fields are non-null in any instance.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.round.view.RoundView;
import com.nortavan.android.games.R;

public final class PkBottomDialogAddPkObgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Typed as RoundView; a view of another class with this id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final RoundView viewRoundBg;

  private PkBottomDialogAddPkObgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RoundView viewRoundBg) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.viewRoundBg = viewRoundBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkBottomDialogAddPkObgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkBottomDialogAddPkObgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than the parent; parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.pk_bottom_dialog_add_pk_obg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkBottomDialogAddPkObgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name the failed view: if only
      // viewRoundBg is missing, ivAdd passes and the message names viewRoundBg.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.viewRoundBg;
      RoundView viewRoundBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundBg == null) {
        break missingId;
      }

      return new PkBottomDialogAddPkObgBinding((LinearLayout) rootView, ivAdd, viewRoundBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
