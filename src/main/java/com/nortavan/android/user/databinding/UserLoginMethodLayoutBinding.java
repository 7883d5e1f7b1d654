/*
 * Inflates the user_login_method_layout resource and binds its root ConstraintLayout plus thirteen
 * child views: RelativeLayouts, LinearLayouts, an ImageView, a TitleView and TextViews. Control
 * always runs inflate, then an optional attach, then bind, then the private constructor. bind
 * looks up each id in declaration order and stops at the first one absent from the tree. Fields
 * are final and public except the root, which is read through getRoot, so the binding is a fixed
 * set of handles into one inflated tree.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

public final class UserLoginMethodLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLaucherIcon;

  @NonNull
  public final RelativeLayout llFaceBook;

  @NonNull
  public final RelativeLayout llGoogle;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RelativeLayout llemail;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHaveAccount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvTips;

  private UserLoginMethodLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLaucherIcon, @NonNull RelativeLayout llFaceBook,
      @NonNull RelativeLayout llGoogle, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llTip, @NonNull RelativeLayout llemail, @NonNull TitleView titleView,
      @NonNull TextView tvDesc, @NonNull TextView tvHaveAccount, @NonNull TextView tvLogin,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTermsOfUse, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivLaucherIcon = ivLaucherIcon;
    this.llFaceBook = llFaceBook;
    this.llGoogle = llGoogle;
    this.llPrivacy = llPrivacy;
    this.llTip = llTip;
    this.llemail = llemail;
    this.titleView = titleView;
    this.tvDesc = tvDesc;
    this.tvHaveAccount = tvHaveAccount;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the returned root has no layout
    // params from a parent, and placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching, so the call returns the inflated root
    // instead of the parent. Attaching, when asked for, happens separately through addView.
    View root = inflater.inflate(R.layout.user_login_method_layout, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException on addView, so that
    // flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginMethodLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup first stores its id and then breaks out on null, so the code after the block
    // knows which view was missing. If the first five views resolve but llemail does not, id
    // equals R.id.llemail when the block is left.
    missingId: {
      id = R.id.ivLaucherIcon;
      ImageView ivLaucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLaucherIcon == null) {
        break missingId;
      }

      id = R.id.llFaceBook;
      // findChildViewById is generic, so assigning its result to a RelativeLayout casts it. A view
      // with this id of another type throws ClassCastException rather than returning null.
      RelativeLayout llFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (llFaceBook == null) {
        break missingId;
      }

      id = R.id.llGoogle;
      RelativeLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.llemail;
      RelativeLayout llemail = ViewBindings.findChildViewById(rootView, id);
      if (llemail == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHaveAccount;
      TextView tvHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new UserLoginMethodLayoutBinding((ConstraintLayout) rootView, ivLaucherIcon, llFaceBook,
          llGoogle, llPrivacy, llTip, llemail, titleView, tvDesc, tvHaveAccount, tvLogin, tvPrivacy,
          tvTermsOfUse, tvTips);
    }
    // The numeric id is converted to its resource name, e.g. a package:id/tvTips style string, so
    // the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
