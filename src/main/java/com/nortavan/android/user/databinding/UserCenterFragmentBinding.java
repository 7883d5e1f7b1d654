/*
 * Binds a layout whose root is a DrawerLayout to thirty-two typed public fields of mixed view
 * classes, including image, text, layout, scrolling and settings item views. Callers get a binding
 * from either inflate overload or from bind on an existing root. Every route ends in bind, which
 * resolves thirty-one children by id in declaration order and takes the root itself as drawLayout.
 * The first absent child aborts the walk and surfaces as a NullPointerException carrying that id's
 * resource name, so the private constructor only ever receives a complete set of views.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.SettingsItemView;
import com.nortavan.android.common.view.SettingsNewItemView;
import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.common.view.round.view.RoundRelativeLayout;
import com.nortavan.android.user.R;

public final class UserCenterFragmentBinding implements ViewBinding {
  /**
   * This is the same object as drawLayout, so calls made through that field act on the view that
   * getRoot returns.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * This view is not looked up by id: bind takes it straight from the root. It can therefore never
   * cause a missing-view exception, only a ClassCastException when the root is not a DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawLayout;

  @NonNull
  public final FrameLayout frameMessage;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOpenDrawer;

  @NonNull
  public final ImageView ivPost;

  /**
   * Layer is a ConstraintLayout helper, but it is still a View, so it is found by id like the
   * other children and is required just as strictly.
   */
  @NonNull
  public final Layer layerAvatar;

  @NonNull
  public final LinearLayout linearSettingList;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final RoundRelativeLayout relativeCoinMall;

  @NonNull
  public final RelativeLayout relativePosts;

  /**
   * The settings rows use two distinct classes, SettingsNewItemView and SettingsItemView. Each
   * field's type must match the class the layout declares under that id, or the assignment after
   * the lookup fails with ClassCastException.
   */
  @NonNull
  public final SettingsNewItemView settingsBrowHistory;

  @NonNull
  public final SettingsNewItemView settingsCommunity;

  @NonNull
  public final SettingsItemView settingsContactUs;

  @NonNull
  public final SettingsItemView settingsFeedback;

  @NonNull
  public final SettingsNewItemView settingsFollow;

  @NonNull
  public final SettingsNewItemView settingsHelpFeedback;

  @NonNull
  public final SettingsItemView settingsPrivacy;

  @NonNull
  public final SettingsNewItemView settingsSetting;

  @NonNull
  public final SettingsNewItemView settingsTeenMode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoinsNum;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View viewRedDot;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked non-null. The parameter order must match the argument order in bind's return
   * statement, because many neighbours share a type and a swap would compile silently.
   */
  private UserCenterFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clCoin, @NonNull ConstraintLayout clHeader,
      @NonNull DrawerLayout drawLayout, @NonNull FrameLayout frameMessage,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull ImageView ivMessage, @NonNull ImageView ivOpenDrawer, @NonNull ImageView ivPost,
      @NonNull Layer layerAvatar, @NonNull LinearLayout linearSettingList,
      @NonNull LinearLayout llSetting, @NonNull ScrollView mScrollView,
      @NonNull RoundRelativeLayout relativeCoinMall, @NonNull RelativeLayout relativePosts,
      @NonNull SettingsNewItemView settingsBrowHistory,
      @NonNull SettingsNewItemView settingsCommunity, @NonNull SettingsItemView settingsContactUs,
      @NonNull SettingsItemView settingsFeedback, @NonNull SettingsNewItemView settingsFollow,
      @NonNull SettingsNewItemView settingsHelpFeedback, @NonNull SettingsItemView settingsPrivacy,
      @NonNull SettingsNewItemView settingsSetting, @NonNull SettingsNewItemView settingsTeenMode,
      @NonNull TitleView titleView, @NonNull TextView tvBalance, @NonNull TextView tvCoinsNum,
      @NonNull TextView tvEditProfile, @NonNull TextView tvLabel,
      @NonNull TextView tvMessageCount, @NonNull TextView tvUserName, @NonNull View viewRedDot) {
    this.rootView = rootView;
    this.clCoin = clCoin;
    this.clHeader = clHeader;
    this.drawLayout = drawLayout;
    this.frameMessage = frameMessage;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivMessage = ivMessage;
    this.ivOpenDrawer = ivOpenDrawer;
    this.ivPost = ivPost;
    this.layerAvatar = layerAvatar;
    this.linearSettingList = linearSettingList;
    this.llSetting = llSetting;
    this.mScrollView = mScrollView;
    this.relativeCoinMall = relativeCoinMall;
    this.relativePosts = relativePosts;
    this.settingsBrowHistory = settingsBrowHistory;
    this.settingsCommunity = settingsCommunity;
    this.settingsContactUs = settingsContactUs;
    this.settingsFeedback = settingsFeedback;
    this.settingsFollow = settingsFollow;
    this.settingsHelpFeedback = settingsHelpFeedback;
    this.settingsPrivacy = settingsPrivacy;
    this.settingsSetting = settingsSetting;
    this.settingsTeenMode = settingsTeenMode;
    this.titleView = titleView;
    this.tvBalance = tvBalance;
    this.tvCoinsNum = tvCoinsNum;
    this.tvEditProfile = tvEditProfile;
    this.tvLabel = tvLabel;
    this.tvMessageCount = tvMessageCount;
    this.tvUserName = tvUserName;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from the layout file are not resolved
    // against any container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Inflating attached would return the parent rather
    // than the DrawerLayout, so attaching is done by addView below and bind still receives the
    // inflated root.
    View root = inflater.inflate(R.layout.user_center_fragment, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but dereferenced here whenever attachToParent is true,
      // so callers must supply a parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The labeled block is the only exit for a missing view: each step stores its id first, then
    // breaks on null, leaving id naming the failed lookup. For example, if ivMessage were absent,
    // clCoin, clHeader, frameMessage, ivAvatar and ivClose are found, id is set to R.id.ivMessage,
    // the break fires, and the twenty-five later lookups are skipped.
    missingId: {
      id = R.id.clCoin;
      ConstraintLayout clCoin = ViewBindings.findChildViewById(rootView, id);
      if (clCoin == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The root is the drawer itself, so no lookup is needed and id is left unchanged. This cast
      // runs only after clCoin and clHeader are found, so a root that is not a DrawerLayout throws
      // ClassCastException here unless one of those two is already missing.
      DrawerLayout drawLayout = (DrawerLayout) rootView;

      id = R.id.frameMessage;
      FrameLayout frameMessage = ViewBindings.findChildViewById(rootView, id);
      if (frameMessage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The lookup is generic, so the type check happens on assignment. If the layout puts a
      // different class under this id, this line throws ClassCastException instead of taking the
      // null branch.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivOpenDrawer;
      ImageView ivOpenDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDrawer == null) {
        break missingId;
      }

      id = R.id.ivPost;
      ImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.layerAvatar;
      Layer layerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layerAvatar == null) {
        break missingId;
      }

      id = R.id.linearSettingList;
      LinearLayout linearSettingList = ViewBindings.findChildViewById(rootView, id);
      if (linearSettingList == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.relativeCoinMall;
      RoundRelativeLayout relativeCoinMall = ViewBindings.findChildViewById(rootView, id);
      if (relativeCoinMall == null) {
        break missingId;
      }

      id = R.id.relativePosts;
      RelativeLayout relativePosts = ViewBindings.findChildViewById(rootView, id);
      if (relativePosts == null) {
        break missingId;
      }

      id = R.id.settingsBrowHistory;
      SettingsNewItemView settingsBrowHistory = ViewBindings.findChildViewById(rootView, id);
      if (settingsBrowHistory == null) {
        break missingId;
      }

      id = R.id.settingsCommunity;
      SettingsNewItemView settingsCommunity = ViewBindings.findChildViewById(rootView, id);
      if (settingsCommunity == null) {
        break missingId;
      }

      id = R.id.settingsContactUs;
      SettingsItemView settingsContactUs = ViewBindings.findChildViewById(rootView, id);
      if (settingsContactUs == null) {
        break missingId;
      }

      id = R.id.settingsFeedback;
      SettingsItemView settingsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedback == null) {
        break missingId;
      }

      id = R.id.settingsFollow;
      SettingsNewItemView settingsFollow = ViewBindings.findChildViewById(rootView, id);
      if (settingsFollow == null) {
        break missingId;
      }

      id = R.id.settingsHelpFeedback;
      SettingsNewItemView settingsHelpFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingsHelpFeedback == null) {
        break missingId;
      }

      id = R.id.settingsPrivacy;
      SettingsItemView settingsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacy == null) {
        break missingId;
      }

      id = R.id.settingsSetting;
      SettingsNewItemView settingsSetting = ViewBindings.findChildViewById(rootView, id);
      if (settingsSetting == null) {
        break missingId;
      }

      id = R.id.settingsTeenMode;
      SettingsNewItemView settingsTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (settingsTeenMode == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCoinsNum;
      TextView tvCoinsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsNum == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewRedDot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      // The root cast repeats the one made for drawLayout and cannot fail at this point, because
      // that earlier cast already succeeded on the same object.
      return new UserCenterFragmentBinding((DrawerLayout) rootView, clCoin, clHeader, drawLayout,
          frameMessage, ivAvatar, ivClose, ivMessage, ivOpenDrawer, ivPost, layerAvatar,
          linearSettingList, llSetting, mScrollView, relativeCoinMall, relativePosts,
          settingsBrowHistory, settingsCommunity, settingsContactUs, settingsFeedback,
          settingsFollow, settingsHelpFeedback, settingsPrivacy, settingsSetting, settingsTeenMode,
          titleView, tvBalance, tvCoinsNum, tvEditProfile, tvLabel, tvMessageCount, tvUserName,
          viewRedDot);
    }
    // Only a break reaches this point. getResourceName maps id to its package, type and entry
    // name, so the message names the first missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
