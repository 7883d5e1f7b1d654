/*
 * Wraps the inflated pk_activity_pk_list layout in an object whose final fields hold direct
 * references to its child views, so callers look each view up once rather than by id on every use.
 * The two inflate methods build the view tree and hand its root to bind, which can also be called
 * on a root inflated elsewhere. bind finds every required child by id in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names it. Only bind calls
 * the private constructor, so a binding exists only when every field was found.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundConstraintLayout;
import com.nortavan.android.common.view.round.view.RoundLinearLayout;
import com.nortavan.android.games.R;

/**
 * Instances never change: every reference is final and set once, and the object does no work of
 * its own after bind returns.
 */
public final class PkActivityPkListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the ConstraintLayout that
   * bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null for the life of the binding, because bind throws before
   * construction if any lookup returns null, so callers need no null checks.
   */
  @NonNull
  public final RoundConstraintLayout constraintMatch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoin1;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivCoin3;

  @NonNull
  public final ShapeableImageView ivMatchImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRightCoin;

  @NonNull
  public final ImageView ivToList;

  @NonNull
  public final RoundLinearLayout linearAnimaCoin;

  @NonNull
  public final RoundLinearLayout linearCoin;

  @NonNull
  public final RoundLinearLayout linearOnlineAccount;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerAccount;

  @NonNull
  public final RecyclerView recyclerPk;

  @NonNull
  public final RelativeLayout relativeOnline;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvAnimaPrice;

  @NonNull
  public final TextView tvMatchSubTitle;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvOnlineAccount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only stores references and checks nothing; the non-null guarantee of the fields rests on bind
   * being the sole caller.
   */
  private PkActivityPkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout constraintMatch, @NonNull ImageView ivBack,
      @NonNull ImageView ivCoin1, @NonNull ImageView ivCoin2, @NonNull ImageView ivCoin3,
      @NonNull ShapeableImageView ivMatchImg, @NonNull ImageView ivMore, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivRightCoin, @NonNull ImageView ivToList,
      @NonNull RoundLinearLayout linearAnimaCoin, @NonNull RoundLinearLayout linearCoin,
      @NonNull RoundLinearLayout linearOnlineAccount, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerAccount, @NonNull RecyclerView recyclerPk,
      @NonNull RelativeLayout relativeOnline, @NonNull RelativeLayout relativeTop,
      @NonNull TextView tvAnimaPrice, @NonNull TextView tvMatchSubTitle,
      @NonNull TextView tvMatchTitle, @NonNull TextView tvOnlineAccount,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.constraintMatch = constraintMatch;
    this.ivBack = ivBack;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.ivMatchImg = ivMatchImg;
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
    this.ivRightCoin = ivRightCoin;
    this.ivToList = ivToList;
    this.linearAnimaCoin = linearAnimaCoin;
    this.linearCoin = linearCoin;
    this.linearOnlineAccount = linearOnlineAccount;
    this.progress = progress;
    this.recyclerAccount = recyclerAccount;
    this.recyclerPk = recyclerPk;
    this.relativeOnline = relativeOnline;
    this.relativeTop = relativeTop;
    this.tvAnimaPrice = tvAnimaPrice;
    this.tvMatchSubTitle = tvMatchSubTitle;
    this.tvMatchTitle = tvMatchTitle;
    this.tvOnlineAccount = tvOnlineAccount;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns the same view object that bind received, so repeated calls give one instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and nothing is
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static PkActivityPkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even with a parent, the layout is inflated with attachToRoot false so the inflater returns the
   * layout's own root rather than the parent, which is what bind must receive; parent then only
   * supplies layout parameters.
   */
  @NonNull
  public static PkActivityPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_activity_pk_list, parent, false);
    // Attaching is done here, after inflation and only when requested, adding the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding this layout's ids, for example one inflated by other code. Lookups
   * run in field order and only the first missing view is reported: if both ivCoin2 and tvPrice
   * are absent, the message names ivCoin2.
   */
  @NonNull
  public static PkActivityPkListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before the lookup so that, after a break, id still holds the id of the
      // view that failed; swapping these two lines would report the wrong name.
      id = R.id.constraintMatch;
      // findChildViewById searches below rootView and returns null when no descendant has the id;
      // its generic result is cast to the declared type here, so a view of another class with this
      // id causes a ClassCastException rather than a null.
      RoundConstraintLayout constraintMatch = ViewBindings.findChildViewById(rootView, id);
      if (constraintMatch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCoin1;
      ImageView ivCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin1 == null) {
        break missingId;
      }

      id = R.id.ivCoin2;
      ImageView ivCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin2 == null) {
        break missingId;
      }

      id = R.id.ivCoin3;
      ImageView ivCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin3 == null) {
        break missingId;
      }

      id = R.id.ivMatchImg;
      ShapeableImageView ivMatchImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchImg == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivRightCoin;
      ImageView ivRightCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCoin == null) {
        break missingId;
      }

      id = R.id.ivToList;
      ImageView ivToList = ViewBindings.findChildViewById(rootView, id);
      if (ivToList == null) {
        break missingId;
      }

      id = R.id.linearAnimaCoin;
      RoundLinearLayout linearAnimaCoin = ViewBindings.findChildViewById(rootView, id);
      if (linearAnimaCoin == null) {
        break missingId;
      }

      id = R.id.linearCoin;
      RoundLinearLayout linearCoin = ViewBindings.findChildViewById(rootView, id);
      if (linearCoin == null) {
        break missingId;
      }

      id = R.id.linearOnlineAccount;
      RoundLinearLayout linearOnlineAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearOnlineAccount == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerAccount;
      RecyclerView recyclerAccount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAccount == null) {
        break missingId;
      }

      id = R.id.recyclerPk;
      RecyclerView recyclerPk = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPk == null) {
        break missingId;
      }

      id = R.id.relativeOnline;
      RelativeLayout relativeOnline = ViewBindings.findChildViewById(rootView, id);
      if (relativeOnline == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tvAnimaPrice;
      TextView tvAnimaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimaPrice == null) {
        break missingId;
      }

      id = R.id.tvMatchSubTitle;
      TextView tvMatchSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchSubTitle == null) {
        break missingId;
      }

      id = R.id.tvMatchTitle;
      TextView tvMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      id = R.id.tvOnlineAccount;
      TextView tvOnlineAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineAccount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PkActivityPkListBinding((ConstraintLayout) rootView, constraintMatch, ivBack,
          ivCoin1, ivCoin2, ivCoin3, ivMatchImg, ivMore, ivPhoto, ivRightCoin, ivToList,
          linearAnimaCoin, linearCoin, linearOnlineAccount, progress, recyclerAccount, recyclerPk,
          relativeOnline, relativeTop, tvAnimaPrice, tvMatchSubTitle, tvMatchTitle, tvOnlineAccount,
          tvPrice);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // of the form package:id/name, so the message identifies the view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of bind or inflate, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
