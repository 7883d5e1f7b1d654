/*
 * Wraps the view_foryou_no_network layout, a LinearLayout root with a retry text. pRoot is the
 * root itself rather than a looked-up child, so only tvRetry can be missing. Both inflate
 * overloads hand the inflated root to bind.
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

public final class ViewForyouNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; set from the cast root in bind, not found by ID.
   */
  @NonNull
  public final LinearLayout pRoot;

  @NonNull
  public final TextView tvRetry;

  private ViewForyouNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pRoot,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.pRoot = pRoot;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForyouNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForyouNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.view_foryou_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForyouNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast directly instead of looked up, so this step cannot break out of the block, only throw
      // ClassCastException for a non-LinearLayout root.
      LinearLayout pRoot = (LinearLayout) rootView;

      // The only lookup, so any break leaves id at R.id.tvRetry.
      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new ViewForyouNoNetworkBinding((LinearLayout) rootView, pRoot, tvRetry);
    }
    // Reached only when tvRetry was not found; names that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
