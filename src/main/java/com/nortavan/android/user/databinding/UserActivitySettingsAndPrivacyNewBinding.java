/*
 * Maps the user_activity_settings_and_privacy_new layout onto typed fields: a scroll view, title
 * bar, eight settings rows and a logout text view, all under a ConstraintLayout root. inflate
 * turns the layout into views and hands the root to bind. bind walks the eleven ids in a fixed
 * sequence and constructs the binding only after every lookup returns a view. Any absent view ends
 * the walk with a NullPointerException naming that id. A layout edit that drops or renames one of
 * these ids therefore fails as soon as the screen is bound, not when the view is first used.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Fields are public and final, so each is assigned once in the constructor and never replaced. The
 * object holds no state beyond these references.
 */
public final class UserActivitySettingsAndPrivacyNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final SettingsItemView settingsAboutUs;

  @NonNull
  public final SettingsItemView settingsDeleteAccount;

  @NonNull
  public final SettingsItemView settingsInterest;

  @NonNull
  public final SettingsItemView settingsNotification;

  @NonNull
  public final SettingsItemView settingsPersonalList;

  @NonNull
  public final SettingsItemView settingsPrivacy;

  @NonNull
  public final SettingsItemView settingsSystemAuthority;

  @NonNull
  public final SettingsItemView settingsThirdPartyList;

  @NonNull
  public final TextView tvLogout;

  /**
   * Takes eleven views plus the root, and is private so that bind, which has checked each one for
   * null, is the sole caller.
   */
  private UserActivitySettingsAndPrivacyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView mScrollView, @NonNull TitleView mTitleView,
      @NonNull SettingsItemView settingsAboutUs,
      @NonNull SettingsItemView settingsDeleteAccount, @NonNull SettingsItemView settingsInterest,
      @NonNull SettingsItemView settingsNotification,
      @NonNull SettingsItemView settingsPersonalList,
      @NonNull SettingsItemView settingsPrivacy,
      @NonNull SettingsItemView settingsSystemAuthority,
      @NonNull SettingsItemView settingsThirdPartyList, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.mScrollView = mScrollView;
    this.mTitleView = mTitleView;
    this.settingsAboutUs = settingsAboutUs;
    this.settingsDeleteAccount = settingsDeleteAccount;
    this.settingsInterest = settingsInterest;
    this.settingsNotification = settingsNotification;
    this.settingsPersonalList = settingsPersonalList;
    this.settingsPrivacy = settingsPrivacy;
    this.settingsSystemAuthority = settingsSystemAuthority;
    this.settingsThirdPartyList = settingsThirdPartyList;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static UserActivitySettingsAndPrivacyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingsAndPrivacyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent serves only as the source of layout params.
    // addView does the attaching when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_activity_settings_and_privacy_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingsAndPrivacyNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, while a full
    // run of successes falls through to the constructor.
    missingId: {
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

      id = R.id.settingsAboutUs;
      SettingsItemView settingsAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutUs == null) {
        break missingId;
      }

      id = R.id.settingsDeleteAccount;
      SettingsItemView settingsDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteAccount == null) {
        break missingId;
      }

      id = R.id.settingsInterest;
      SettingsItemView settingsInterest = ViewBindings.findChildViewById(rootView, id);
      if (settingsInterest == null) {
        break missingId;
      }

      id = R.id.settingsNotification;
      SettingsItemView settingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotification == null) {
        break missingId;
      }

      id = R.id.settingsPersonalList;
      SettingsItemView settingsPersonalList = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalList == null) {
        break missingId;
      }

      id = R.id.settingsPrivacy;
      SettingsItemView settingsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacy == null) {
        break missingId;
      }

      id = R.id.settingsSystemAuthority;
      SettingsItemView settingsSystemAuthority = ViewBindings.findChildViewById(rootView, id);
      if (settingsSystemAuthority == null) {
        break missingId;
      }

      id = R.id.settingsThirdPartyList;
      SettingsItemView settingsThirdPartyList = ViewBindings.findChildViewById(rootView, id);
      if (settingsThirdPartyList == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new UserActivitySettingsAndPrivacyNewBinding((ConstraintLayout) rootView, mScrollView,
          mTitleView, settingsAboutUs, settingsDeleteAccount, settingsInterest, settingsNotification,
          settingsPersonalList, settingsPrivacy, settingsSystemAuthority, settingsThirdPartyList,
          tvLogout);
    }
    // Suppose mScrollView, mTitleView and settingsAboutUs are found but settingsDeleteAccount is
    // missing. The block exits with id set to R.id.settingsDeleteAccount, and only that id is
    // reported even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
