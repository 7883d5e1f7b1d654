/*
 * Binds the view_my_posts_pk_empty layout, whose single required child is the tvCreatePk text.
 * inflate produces the tree and hands its root to bind, which finds that child or throws a
 * NullPointerException naming its id.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.user.R;

public final class ViewMyPostsPkEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreatePk;

  /**
   * Only bind constructs this, after confirming tvCreatePk exists.
   */
  private ViewMyPostsPkEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreatePk) {
    this.rootView = rootView;
    this.tvCreatePk = tvCreatePk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyPostsPkEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyPostsPkEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself for bind; the parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_my_posts_pk_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyPostsPkEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, tvCreatePk is the only id the exception can name.
      id = R.id.tvCreatePk;
      TextView tvCreatePk = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePk == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewMyPostsPkEmptyBinding((LinearLayout) rootView, tvCreatePk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
