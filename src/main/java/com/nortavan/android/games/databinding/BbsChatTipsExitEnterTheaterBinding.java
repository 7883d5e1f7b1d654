/*
 * Wraps the bbs_chat_tips_exit_enter_theater layout, a LinearLayout root with a single required
 * TextView, tvTipContent. inflate builds the tree, and bind confirms the TextView exists before
 * returning the binding.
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

public final class BbsChatTipsExitEnterTheaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTipContent;

  private BbsChatTipsExitEnterTheaterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsChatTipsExitEnterTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsChatTipsExitEnterTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_chat_tips_exit_enter_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsChatTipsExitEnterTheaterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTipContent;
      // If the view under this ID is not a TextView, this fails with ClassCastException rather
      // than returning null.
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      return new BbsChatTipsExitEnterTheaterBinding((LinearLayout) rootView, tvTipContent);
    }
    // getResourceName gives the package-qualified name, so the message identifies the ID by name
    // instead of by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
