/*
 * Inflates the user_setting_account_info_activity resource and binds its root ConstraintLayout
 * with nine child views: two LinearLayouts, a NestedScrollView, a TitleView, three
 * SettingsItemViews and two TextViews. Either inflate overload leads to bind, which resolves the
 * ids in a fixed order and calls the private constructor only when every view is present. Here the
 * title view is bound from R.id.mTitleView, not from R.id.titleView as in the other bindings
 * above. Fields are final, so the binding stays tied to the one tree it was built from.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.SettingsItemView;
import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

public final class UserSettingAccountInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llThirdPart;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final SettingsItemView settingsChangePassword;

  @NonNull
  public final SettingsItemView settingsEmail;

  @NonNull
  public final SettingsItemView settingsLogOut;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLogoutLabel;

  /**
   * Only bind constructs instances, and only with views it has already found non-null.
   */
  private UserSettingAccountInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llThirdPart,
      @NonNull NestedScrollView mScrollView, @NonNull TitleView mTitleView,
      @NonNull SettingsItemView settingsChangePassword, @NonNull SettingsItemView settingsEmail,
      @NonNull SettingsItemView settingsLogOut, @NonNull TextView tvDelete,
      @NonNull TextView tvLogoutLabel) {
    this.rootView = rootView;
    this.llEmail = llEmail;
    this.llThirdPart = llThirdPart;
    this.mScrollView = mScrollView;
    this.mTitleView = mTitleView;
    this.settingsChangePassword = settingsChangePassword;
    this.settingsEmail = settingsEmail;
    this.settingsLogOut = settingsLogOut;
    this.tvDelete = tvDelete;
    this.tvLogoutLabel = tvLogoutLabel;
  }

  /**
   * Exposes the stored root as a ConstraintLayout, matching the cast bind performed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingAccountInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root gets no layout params from a parent and
    // the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingAccountInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means the inflater returns the inflated root itself. A
    // non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.user_setting_account_info_activity, parent, false);
    // If attachToParent is true the parent cannot be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingAccountInfoActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Leaving the block by break skips the constructor and falls into the error path with id still
    // set to the failed lookup. For instance, if the first four views resolve but
    // settingsChangePassword does not, the message names that entry.
    missingId: {
      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llThirdPart;
      LinearLayout llThirdPart = ViewBindings.findChildViewById(rootView, id);
      if (llThirdPart == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.settingsChangePassword;
      // The generic lookup result is cast to SettingsItemView on assignment, so a view of another
      // class under this id throws ClassCastException instead of being reported as missing.
      SettingsItemView settingsChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePassword == null) {
        break missingId;
      }

      id = R.id.settingsEmail;
      SettingsItemView settingsEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmail == null) {
        break missingId;
      }

      id = R.id.settingsLogOut;
      SettingsItemView settingsLogOut = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogOut == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLogoutLabel;
      TextView tvLogoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new UserSettingAccountInfoActivityBinding((ConstraintLayout) rootView, llEmail,
          llThirdPart, mScrollView, mTitleView, settingsChangePassword, settingsEmail,
          settingsLogOut, tvDelete, tvLogoutLabel);
    }
    // Resolves the failing id to its resource name, so the thrown message identifies the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
