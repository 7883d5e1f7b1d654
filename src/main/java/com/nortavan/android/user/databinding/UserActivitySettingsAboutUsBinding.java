/*
 * Holds typed references to the nine views of the user_activity_settings_about_us layout under a
 * ConstraintLayout root: an inner content layout, logo, bottom row, title bar, three settings rows
 * and two text views. inflate produces the tree and passes its root to bind. bind checks each id
 * in turn and builds the object only when all nine are found; otherwise it throws for the first
 * absent one.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.SettingsItemView;
import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

public final class UserActivitySettingsAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root is not among these fields; getRoot returns it, and constraintContent is a separate
   * layout found beneath it.
   */
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final SettingsItemView settingsPrivacy;

  @NonNull
  public final SettingsItemView settingsService;

  @NonNull
  public final SettingsItemView settingsUpdate;

  @NonNull
  public final TextView tvIcpInfo;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reached only from bind, so every argument here has already been checked for null.
   */
  private UserActivitySettingsAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llBottom, @NonNull TitleView mTitleView,
      @NonNull SettingsItemView settingsPrivacy, @NonNull SettingsItemView settingsService,
      @NonNull SettingsItemView settingsUpdate, @NonNull TextView tvIcpInfo,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.mTitleView = mTitleView;
    this.settingsPrivacy = settingsPrivacy;
    this.settingsService = settingsService;
    this.settingsUpdate = settingsUpdate;
    this.tvIcpInfo = tvIcpInfo;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingsAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingsAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching happens only through addView below. That
    // call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_settings_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after addView has
    // already added the root.
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingsAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Views are looked up in the order the fields are declared, and this order decides which id
      // is reported when several are missing.
      id = R.id.constraintContent;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.settingsPrivacy;
      SettingsItemView settingsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacy == null) {
        break missingId;
      }

      id = R.id.settingsService;
      SettingsItemView settingsService = ViewBindings.findChildViewById(rootView, id);
      if (settingsService == null) {
        break missingId;
      }

      id = R.id.settingsUpdate;
      SettingsItemView settingsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdate == null) {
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

      // The cast needs rootView to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new UserActivitySettingsAboutUsBinding((ConstraintLayout) rootView, constraintContent,
          ivLogo, llBottom, mTitleView, settingsPrivacy, settingsService, settingsUpdate, tvIcpInfo,
          tvVersion);
    }
    // For example, if the eight lookups before tvVersion succeed and tvVersion is absent, id
    // equals R.id.tvVersion and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
