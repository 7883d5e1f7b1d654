/*
 * Holds the views of common_setting_new_item_layout: a LinearLayout root with ivStart, tvLabel and
 * ivEnd. inflate builds the tree and defers to bind, which looks up the three children in that
 * order. bind returns a binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first one not found.
 */
package com.nortavan.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nortavan.android.common.R;

/**
 * Typed handles to the views of common_setting_new_item_layout.
 */
public final class CommonSettingNewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ImageView ivEnd;

  private CommonSettingNewItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStart, @NonNull TextView tvLabel, @NonNull ImageView ivEnd) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.tvLabel = tvLabel;
    this.ivEnd = ivEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSettingNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is free for the caller
    // to add anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSettingNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_setting_new_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSettingNewItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivStart, then tvLabel, then ivEnd. The first null breaks out with id set to that
    // view, so a missing tvLabel means ivEnd is never searched.
    missingId: {
      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new CommonSettingNewItemLayoutBinding((LinearLayout) rootView, ivStart, tvLabel, ivEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
