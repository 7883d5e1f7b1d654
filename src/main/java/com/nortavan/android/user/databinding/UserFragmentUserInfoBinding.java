/*
 * Inflates the layout resource user_fragment_user_info and resolves 41 child views by ID into
 * typed final fields. They cover header images, counters, a tab layout, a ViewPager2, a refresh
 * layout and a scroll container. Both inflate overloads end in bind, which also accepts a view
 * inflated elsewhere. bind looks the views up one by one in a fixed order and either returns an
 * instance with every field set or throws at the first absent ID. Code holding an instance can
 * therefore use any field without a null check. The root stays private and is reached through
 * getRoot, typed as ConstraintLayout.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.FixNestedScrollView;
import com.nortavan.android.common.view.round.view.RoundLinearLayout;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.common.view.round.view.RoundView;
import com.nortavan.android.common.viewpager2.HoorTabLayout;
import com.nortavan.android.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserFragmentUserInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class before
   * construction; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once from bind's lookup of the matching ID; its
   * declared type is the class bind demands for that ID.
   */
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout constraintBar;

  @NonNull
  public final ConstraintLayout constraintFollowInfo;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final FrameLayout frameAvatar;

  @NonNull
  public final FrameLayout frameMessage;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivImgAvatar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOpenDrawer;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ShapeableImageView ivTopAvatar;

  @NonNull
  public final LinearLayout linearFans;

  @NonNull
  public final LinearLayout linearFollow;

  @NonNull
  public final LinearLayout linearHCoin;

  @NonNull
  public final RoundLinearLayout linearSexAge;

  @NonNull
  public final LinearLayout linearUserName;

  /**
   * Typed as the SmartRefreshLayout library class, so the view under this ID must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Declared as FixNestedScrollView rather than a platform scroll view, so swapping the XML tag
   * for another scroll class breaks bind with a ClassCastException.
   */
  @NonNull
  public final FixNestedScrollView scrollView;

  @NonNull
  public final HoorTabLayout tabLayoutBottom;

  /**
   * Declared as plain View, so bind accepts any view class under this ID and only its absence can
   * fail; the same holds for viewRedDot and viewStatusBar1.
   */
  @NonNull
  public final View toolbarBg;

  @NonNull
  public final RoundTextView tvBottomFollow;

  @NonNull
  public final TextView tvCoinsNum;

  @NonNull
  public final RoundTextView tvEditInfo;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final RoundTextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final RoundTextView tvLetter;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final RoundTextView tvUserAddress;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSexAge;

  @NonNull
  public final RoundView viewBgCover;

  @NonNull
  public final View viewRedDot;

  @NonNull
  public final View viewStatusBar1;

  /**
   * The only ViewPager2 here; a layout that drops or renames vp2 makes bind throw, because it is
   * required like every other field.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so an instance only exists after bind has found all 41 views; the argument order must
   * match the call at the end of bind, since several neighbouring parameters share a type and a
   * swap would still compile.
   */
  private UserFragmentUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout constraintBar, @NonNull ConstraintLayout constraintFollowInfo,
      @NonNull ConstraintLayout constraintTitle, @NonNull FrameLayout frameAvatar,
      @NonNull FrameLayout frameMessage, @NonNull ImageView ivAvatarBg, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivImgAvatar, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMore, @NonNull ImageView ivOpenDrawer, @NonNull ImageView ivSex,
      @NonNull ShapeableImageView ivTopAvatar, @NonNull LinearLayout linearFans,
      @NonNull LinearLayout linearFollow, @NonNull LinearLayout linearHCoin,
      @NonNull RoundLinearLayout linearSexAge, @NonNull LinearLayout linearUserName,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull FixNestedScrollView scrollView,
      @NonNull HoorTabLayout tabLayoutBottom, @NonNull View toolbarBg,
      @NonNull RoundTextView tvBottomFollow, @NonNull TextView tvCoinsNum,
      @NonNull RoundTextView tvEditInfo, @NonNull TextView tvFansNum,
      @NonNull RoundTextView tvFollow, @NonNull TextView tvFollowNum,
      @NonNull RoundTextView tvLetter, @NonNull TextView tvMessageCount,
      @NonNull RoundTextView tvUserAddress, @NonNull TextView tvUserDesc, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull TextView tvUserSexAge,
      @NonNull RoundView viewBgCover, @NonNull View viewRedDot, @NonNull View viewStatusBar1,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clContainer = clContainer;
    this.constraintBar = constraintBar;
    this.constraintFollowInfo = constraintFollowInfo;
    this.constraintTitle = constraintTitle;
    this.frameAvatar = frameAvatar;
    this.frameMessage = frameMessage;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBack = ivBack;
    this.ivImgAvatar = ivImgAvatar;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivOpenDrawer = ivOpenDrawer;
    this.ivSex = ivSex;
    this.ivTopAvatar = ivTopAvatar;
    this.linearFans = linearFans;
    this.linearFollow = linearFollow;
    this.linearHCoin = linearHCoin;
    this.linearSexAge = linearSexAge;
    this.linearUserName = linearUserName;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.scrollView = scrollView;
    this.tabLayoutBottom = tabLayoutBottom;
    this.toolbarBg = toolbarBg;
    this.tvBottomFollow = tvBottomFollow;
    this.tvCoinsNum = tvCoinsNum;
    this.tvEditInfo = tvEditInfo;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvLetter = tvLetter;
    this.tvMessageCount = tvMessageCount;
    this.tvUserAddress = tvUserAddress;
    this.tvUserDesc = tvUserDesc;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserSexAge = tvUserSexAge;
    this.viewBgCover = viewBgCover;
    this.viewRedDot = viewRedDot;
    this.viewStatusBar1 = viewStatusBar1;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout bind received, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static UserFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are dropped; pass a parent to the other
    // overload when the view will be placed in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params suited to that parent,
    // while attaching stays with the check below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.user_fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs bind on the new root, so a layout missing any required ID fails here, right at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserInfoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a break leaves the block it names the view that was not
    // found.
    int id;
    // Any break from this labeled block skips the return and falls through to the throw. Lookups
    // run in field order, so only the first absent ID is reported; if both ivBack and vp2 were
    // missing, the message names ivBack.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById is generic in its return type, so the cast to the declared local type
      // happens at this assignment; a view of another class under the ID throws
      // ClassCastException, not the missing-view error.
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.constraintBar;
      ConstraintLayout constraintBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintBar == null) {
        break missingId;
      }

      id = R.id.constraintFollowInfo;
      ConstraintLayout constraintFollowInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintFollowInfo == null) {
        break missingId;
      }

      id = R.id.constraintTitle;
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.frameAvatar;
      FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.frameMessage;
      FrameLayout frameMessage = ViewBindings.findChildViewById(rootView, id);
      if (frameMessage == null) {
        break missingId;
      }

      id = R.id.ivAvatarBg;
      ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImgAvatar;
      ShapeableImageView ivImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivImgAvatar == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivOpenDrawer;
      ImageView ivOpenDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDrawer == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivTopAvatar;
      ShapeableImageView ivTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAvatar == null) {
        break missingId;
      }

      id = R.id.linearFans;
      LinearLayout linearFans = ViewBindings.findChildViewById(rootView, id);
      if (linearFans == null) {
        break missingId;
      }

      id = R.id.linearFollow;
      LinearLayout linearFollow = ViewBindings.findChildViewById(rootView, id);
      if (linearFollow == null) {
        break missingId;
      }

      id = R.id.linearHCoin;
      LinearLayout linearHCoin = ViewBindings.findChildViewById(rootView, id);
      if (linearHCoin == null) {
        break missingId;
      }

      id = R.id.linearSexAge;
      RoundLinearLayout linearSexAge = ViewBindings.findChildViewById(rootView, id);
      if (linearSexAge == null) {
        break missingId;
      }

      id = R.id.linearUserName;
      LinearLayout linearUserName = ViewBindings.findChildViewById(rootView, id);
      if (linearUserName == null) {
        break missingId;
      }

      // The refresh layout is required like the plain views; every layout variant that resolves
      // user_fragment_user_info must contain each of these IDs, or bind throws for it.
      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      FixNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayoutBottom;
      HoorTabLayout tabLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBottom == null) {
        break missingId;
      }

      id = R.id.toolbarBg;
      // The local type is View, so no class check applies here, unlike the typed lookups around
      // it.
      View toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.tvBottomFollow;
      RoundTextView tvBottomFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomFollow == null) {
        break missingId;
      }

      id = R.id.tvCoinsNum;
      TextView tvCoinsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsNum == null) {
        break missingId;
      }

      id = R.id.tvEditInfo;
      RoundTextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      RoundTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      RoundTextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvUserAddress;
      RoundTextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tvUserDesc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserSexAge;
      TextView tvUserSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSexAge == null) {
        break missingId;
      }

      id = R.id.viewBgCover;
      RoundView viewBgCover = ViewBindings.findChildViewById(rootView, id);
      if (viewBgCover == null) {
        break missingId;
      }

      id = R.id.viewRedDot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      id = R.id.viewStatusBar1;
      View viewStatusBar1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar1 == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 41 were found.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; any other root throws
      // ClassCastException here even though every child lookup succeeded.
      return new UserFragmentUserInfoBinding((ConstraintLayout) rootView, bottomLayout, clContainer,
          constraintBar, constraintFollowInfo, constraintTitle, frameAvatar, frameMessage,
          ivAvatarBg, ivBack, ivImgAvatar, ivMessage, ivMore, ivOpenDrawer, ivSex, ivTopAvatar,
          linearFans, linearFollow, linearHCoin, linearSexAge, linearUserName, mSmartRefreshLayout,
          scrollView, tabLayoutBottom, toolbarBg, tvBottomFollow, tvCoinsNum, tvEditInfo, tvFansNum,
          tvFollow, tvFollowNum, tvLetter, tvMessageCount, tvUserAddress, tvUserDesc, tvUserId,
          tvUserName, tvUserSexAge, viewBgCover, viewRedDot, viewStatusBar1, vp2);
    }
    // Converts the int ID into its resource name, for example one ending in id/vp2, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name; nothing in bind catches it, so
    // the caller of inflate or bind receives it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
