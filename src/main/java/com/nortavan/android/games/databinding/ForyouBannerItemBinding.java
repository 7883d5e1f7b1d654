/*
 * Binds the foryou_banner_item layout: a FrameLayout root holding a Banner from the
 * com.youth.banner library and a plain View named shadowView. inflate builds the tree and passes
 * it to bind, which finds bannerTop, casts the root into pRoot, then finds shadowView. It throws
 * on the first absent id.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;
import com.youth.banner.Banner;

public final class ForyouBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerTop;

  /**
   * The same object as the private root and getRoot, set by a cast in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout pRoot;

  @NonNull
  public final View shadowView;

  private ForyouBannerItemBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerTop,
      @NonNull FrameLayout pRoot, @NonNull View shadowView) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.pRoot = pRoot;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForyouBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; attachToParent true adds the root with
   * addView, which needs a non-null parent and happens before bind can throw.
   */
  @NonNull
  public static ForyouBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foryou_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForyouBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // bannerTop is checked before the root cast, so a missing banner is reported even when the
    // root is not a FrameLayout.
    missingId: {
      id = R.id.bannerTop;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout; this happens only after
      // bannerTop was found.
      FrameLayout pRoot = (FrameLayout) rootView;

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      return new ForyouBannerItemBinding((FrameLayout) rootView, bannerTop, pRoot, shadowView);
    }
    // Only bannerTop or shadowView can reach here, for example giving a message ending in
    // id/shadowView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
