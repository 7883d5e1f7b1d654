/*
 * Inflates R.layout.popwindow_use_tip and binds its LinearLayout root and the single TextView
 * tvTipTxt inside it. bind fails with a NullPointerException naming the id when tvTipTxt is
 * absent.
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

import com.nortavan.android.games.R;

public final class PopwindowUseTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTipTxt;

  private PopwindowUseTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipTxt) {
    this.rootView = rootView;
    this.tvTipTxt = tvTipTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowUseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so the root gets layout params suited
    // to parent. Attaching is a separate addView step that needs parent to be non-null.
    View root = inflater.inflate(R.layout.popwindow_use_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowUseTipBinding bind(@NonNull View rootView) {
    TextView tvTipTxt = ViewBindings.findChildViewById(rootView, R.id.tvTipTxt);
    if (tvTipTxt == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTipTxt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout. This cast runs only after tvTipTxt is found, so a missing
    // child is reported before a wrong root type.
    return new PopwindowUseTipBinding((LinearLayout) rootView, tvTipTxt);
  }
}
