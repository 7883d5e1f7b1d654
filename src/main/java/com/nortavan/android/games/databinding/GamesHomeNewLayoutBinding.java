/*
 * Holds direct references to the views of the games_home_new_layout layout, with a
 * ConstraintLayout as root. The inflate overloads end in bind. bind looks up twelve children by id
 * in a fixed order, and wraps the included no-network view in its own ViewForyouNoNetworkBinding.
 * The first child it cannot find makes it throw, naming that id. nestedHeaderLayout is the root
 * itself, the same object that getRoot returns.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.nortavan.android.games.R;

public final class GamesHomeNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnAdd;

  @NonNull
  public final FrameLayout frameMessage;

  @NonNull
  public final View headBg;

  /**
   * This is a nested binding, not a view. Reach the included layout's root and children through
   * this object.
   */
  @NonNull
  public final ViewForyouNoNetworkBinding includeNoNetWork;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LottieAnimationView ivFreeCoin;

  @NonNull
  public final ImageView ivMessage;

  /**
   * bind assigns the root view here without a lookup, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout nestedHeaderLayout;

  @NonNull
  public final RelativeLayout rlMatchHeader;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final View viewRedDot;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager2 viewpageMatch;

  private GamesHomeNewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnAdd,
      @NonNull FrameLayout frameMessage, @NonNull View headBg,
      @NonNull ViewForyouNoNetworkBinding includeNoNetWork, @NonNull ImageView ivCalendar,
      @NonNull LottieAnimationView ivFreeCoin, @NonNull ImageView ivMessage,
      @NonNull ConstraintLayout nestedHeaderLayout, @NonNull RelativeLayout rlMatchHeader,
      @NonNull TextView tvMessageCount, @NonNull View viewRedDot, @NonNull View viewStatusBar,
      @NonNull ViewPager2 viewpageMatch) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.frameMessage = frameMessage;
    this.headBg = headBg;
    this.includeNoNetWork = includeNoNetWork;
    this.ivCalendar = ivCalendar;
    this.ivFreeCoin = ivFreeCoin;
    this.ivMessage = ivMessage;
    this.nestedHeaderLayout = nestedHeaderLayout;
    this.rlMatchHeader = rlMatchHeader;
    this.tvMessageCount = tvMessageCount;
    this.viewRedDot = viewRedDot;
    this.viewStatusBar = viewStatusBar;
    this.viewpageMatch = viewpageMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent for layout params, and nothing is
   * attached.
   */
  @NonNull
  public static GamesHomeNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater takes layout params from parent but does not attach the view, so the value passed
   * to bind is always this layout's root. Attaching is done separately, and only when asked.
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static GamesHomeNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.games_home_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesHomeNewLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that the code after the labeled block can name
    // the missing view.
    int id;
    // Any null lookup breaks out of this block, skips the return, and falls through to the
    // exception below.
    missingId: {
      id = R.id.btnAdd;
      FrameLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.frameMessage;
      FrameLayout frameMessage = ViewBindings.findChildViewById(rootView, id);
      if (frameMessage == null) {
        break missingId;
      }

      id = R.id.headBg;
      View headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.includeNoNetWork;
      // The include is found as a plain View first, so that a missing include produces this
      // method's own message, naming includeNoNetWork.
      View includeNoNetWork = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNetWork == null) {
        break missingId;
      }
      // This runs only after the null check above has passed. If ViewForyouNoNetworkBinding.bind
      // throws, the exception reaches the caller directly. The catch-all message below does not
      // apply to it.
      ViewForyouNoNetworkBinding binding_includeNoNetWork = ViewForyouNoNetworkBinding.bind(includeNoNetWork);

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivFreeCoin;
      LottieAnimationView ivFreeCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCoin == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      // The root is cast here and again in the return. If it is not a ConstraintLayout, the cast
      // throws ClassCastException, not the missing-view exception.
      ConstraintLayout nestedHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.rl_match_header;
      RelativeLayout rlMatchHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchHeader == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.viewRedDot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewpage_match;
      ViewPager2 viewpageMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewpageMatch == null) {
        break missingId;
      }

      return new GamesHomeNewLayoutBinding((ConstraintLayout) rootView, btnAdd, frameMessage,
          headBg, binding_includeNoNetWork, ivCalendar, ivFreeCoin, ivMessage, nestedHeaderLayout,
          rlMatchHeader, tvMessageCount, viewRedDot, viewStatusBar, viewpageMatch);
    }
    // For example, if tvMessageCount is missing, the earlier lookups have already passed and id is
    // R.id.tvMessageCount, so the message names that entry. getResourceName returns it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
