/*
 * Wraps the title bar of one layout whose root is a LinearLayout. inflate builds the tree from the
 * layout resource and hands it to bind; bind can also be called on a tree inflated elsewhere. bind
 * returns a holder only if the single required child is found, and otherwise throws.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

/**
 * Typed handles to the views of user_coin_detail_activity.
 */
public final class UserCoinDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView mTitleView;

  private UserCoinDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TitleView mTitleView) {
    this.rootView = rootView;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCoinDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCoinDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after an unattached inflate, so the returned root is the layout's
    // root even when a parent is given; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.user_coin_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCoinDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of the block with id still set to its resource id, which the
    // lines after the block use for the message.
    missingId: {
      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new UserCoinDetailActivityBinding((LinearLayout) rootView, mTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
