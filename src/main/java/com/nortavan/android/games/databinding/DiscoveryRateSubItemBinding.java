/*
 * Binds the discovery_rate_sub_item layout: a RelativeLayout root and eight children, a CardView,
 * an ImageView, a LinearLayout and five TextViews. inflate builds the tree and calls bind. bind
 * looks up each id from the root in declaration order and stops at the first null, turning that id
 * into a readable name for a NullPointerException. The private constructor stores the results, and
 * the public final fields expose them to callers.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class DiscoveryRateSubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CardView, not an ImageView; ivPlayerAvatar has its own lookup from the root, independent of
   * this field.
   */
  @NonNull
  public final CardView cvPlayerAvatar;

  @NonNull
  public final ImageView ivPlayerAvatar;

  /**
   * Field and layout id are both llKDa, and bind looks it up by R.id.llKDa.
   */
  @NonNull
  public final LinearLayout llKDa;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReview;

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private DiscoveryRateSubItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvPlayerAvatar, @NonNull ImageView ivPlayerAvatar,
      @NonNull LinearLayout llKDa, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPoints, @NonNull TextView tvReply, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.cvPlayerAvatar = cvPlayerAvatar;
    this.ivPlayerAvatar = ivPlayerAvatar;
    this.llKDa = llKDa;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvReply = tvReply;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static DiscoveryRateSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, then adds the root itself when asked; a null parent with
   * attachToParent true throws NullPointerException, and a later failure in bind leaves the root
   * already inside parent.
   */
  @NonNull
  public static DiscoveryRateSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discovery_rate_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryRateSubItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so a layout missing several ids reports only the earliest in
    // this sequence.
    missingId: {
      id = R.id.cvPlayerAvatar;
      CardView cvPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.ivPlayerAvatar;
      ImageView ivPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerAvatar == null) {
        break missingId;
      }

      // For example, if llKDa is missing while both avatar views exist, the break leaves id equal
      // to R.id.llKDa.
      id = R.id.llKDa;
      LinearLayout llKDa = ViewBindings.findChildViewById(rootView, id);
      if (llKDa == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout throws
      // ClassCastException only after every child is found.
      return new DiscoveryRateSubItemBinding((RelativeLayout) rootView, cvPlayerAvatar,
          ivPlayerAvatar, llKDa, tvDesc, tvName, tvPoints, tvReply, tvReview);
    }
    // Builds the message from the resource name, which ends in id/ followed by the missing view's
    // id name, such as id/llKDa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
