/*
 * Binds a bottom dialog layout with a LinearLayout root: one RoundTextView and three TextViews
 * become public final fields. Inflating goes through bind, which resolves tvKnow, tvOpenTeen,
 * tvSubTitle and tvTitle in that order and fails on the first one missing.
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

import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class BottomDialogTeenModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvKnow;

  @NonNull
  public final TextView tvOpenTeen;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private BottomDialogTeenModeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvKnow, @NonNull TextView tvOpenTeen, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
    this.tvOpenTeen = tvOpenTeen;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the caller has no container yet, for example when the view is handed to a dialog
    // afterwards. The root is then created without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_teen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogTeenModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both tvSubTitle and tvTitle are absent the exception
      // names tvSubTitle, the first one reached.
      id = R.id.tvKnow;
      RoundTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvOpenTeen;
      TextView tvOpenTeen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTeen == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Three of them share the TextView
      // type, so swapping two would still compile but would bind the wrong views.
      return new BottomDialogTeenModeBinding((LinearLayout) rootView, tvKnow, tvOpenTeen,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
