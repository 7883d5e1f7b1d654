/*
 * Holds the settings-and-privacy layout's nine child views, found by id under a ConstraintLayout
 * root. Inflation through either inflate overload or a direct call on an existing root goes
 * through bind. bind checks each view for null in a fixed order and constructs the holder only
 * after all are found. The bottom LinearLayout, the four settings items, the two text views, and
 * the scroll and title views are exposed for callers to fill and wire up.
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

public final class UserSettingsAndPrivacyActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is private so callers reach the children only through the typed public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final SettingsItemView settingsFollowingTeams;

  @NonNull
  public final SettingsItemView settingsPrivacyCookie;

  @NonNull
  public final SettingsItemView settingsTermsUse;

  @NonNull
  public final SettingsItemView settingsYourAccount;

  @NonNull
  public final TextView tvIcpInfo;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only assigns fields. Because four parameters are SettingsItemView and two are TextView, their
   * positions in the call from bind must stay aligned with these names.
   */
  private UserSettingsAndPrivacyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull NestedScrollView mScrollView,
      @NonNull TitleView mTitleView, @NonNull SettingsItemView settingsFollowingTeams,
      @NonNull SettingsItemView settingsPrivacyCookie, @NonNull SettingsItemView settingsTermsUse,
      @NonNull SettingsItemView settingsYourAccount, @NonNull TextView tvIcpInfo,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.mScrollView = mScrollView;
    this.mTitleView = mTitleView;
    this.settingsFollowingTeams = settingsFollowingTeams;
    this.settingsPrivacyCookie = settingsPrivacyCookie;
    this.settingsTermsUse = settingsTermsUse;
    this.settingsYourAccount = settingsYourAccount;
    this.tvIcpInfo = tvIcpInfo;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsAndPrivacyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params are resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingsAndPrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here. Letting the inflater attach would make it return the parent, which is not
    // the root that bind expects.
    View root = inflater.inflate(R.layout.user_settings_and_privacy_activity, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingsAndPrivacyActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // After any break, control lands after this block with id holding the lookup that failed. The
    // return inside is reached only when all nine succeed.
    missingId: {
      id = R.id.llBottom;
      // llBottom is found among the descendants of rootView. The lookup does not match rootView's
      // own id.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.settingsFollowingTeams;
      // Each settings item is required. Removing one from the XML makes bind throw here instead of
      // leaving a null field.
      SettingsItemView settingsFollowingTeams = ViewBindings.findChildViewById(rootView, id);
      if (settingsFollowingTeams == null) {
        break missingId;
      }

      id = R.id.settingsPrivacyCookie;
      SettingsItemView settingsPrivacyCookie = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyCookie == null) {
        break missingId;
      }

      id = R.id.settingsTermsUse;
      SettingsItemView settingsTermsUse = ViewBindings.findChildViewById(rootView, id);
      if (settingsTermsUse == null) {
        break missingId;
      }

      id = R.id.settingsYourAccount;
      SettingsItemView settingsYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsYourAccount == null) {
        break missingId;
      }

      id = R.id.tvIcpInfo;
      TextView tvIcpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpInfo == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a different root type fails only after
      // every child has been found.
      return new UserSettingsAndPrivacyActivityBinding((ConstraintLayout) rootView, llBottom,
          mScrollView, mTitleView, settingsFollowingTeams, settingsPrivacyCookie, settingsTermsUse,
          settingsYourAccount, tvIcpInfo, tvVersion);
    }
    // getResourceName builds the package:type/entry name of the failing id. For example, a missing
    // tvVersion whose earlier views were all found is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
