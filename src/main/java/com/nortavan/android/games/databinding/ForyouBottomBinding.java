/*
 * Binds the foryou_bottom layout, which has a LinearLayout root exposed as both getRoot and pRoot
 * and one child, tvAddFav. inflate builds the tree and passes it to bind, which casts the root and
 * then looks up tvAddFav by id.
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

public final class ForyouBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast in bind; it refers to the same object as the private rootView.
   */
  @NonNull
  public final LinearLayout pRoot;

  @NonNull
  public final TextView tvAddFav;

  private ForyouBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pRoot,
      @NonNull TextView tvAddFav) {
    this.rootView = rootView;
    this.pRoot = pRoot;
    this.tvAddFav = tvAddFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForyouBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only when attachToParent is true, and parent must then be non-null;
   * the add happens before bind.
   */
  @NonNull
  public static ForyouBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foryou_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForyouBottomBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before tvAddFav is checked.
    LinearLayout pRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvAddFav;
      TextView tvAddFav = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFav == null) {
        break missingId;
      }

      return new ForyouBottomBinding((LinearLayout) rootView, pRoot, tvAddFav);
    }
    // tvAddFav is the only lookup, so the message always ends in id/tvAddFav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
