/*
 * Holds typed references to the views of the discovery_item layout: a ConstraintLayout root and
 * thirteen children found by id, plus pRoot, which is the root itself. Either inflate builds the
 * view tree from the layout and hands it to bind. bind looks each child up in a fixed order and
 * throws on the first one that is absent, and the private constructor only stores what bind found.
 * Callers read the views through the public final fields once a static factory returns, and those
 * references never change afterwards.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class DiscoveryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers get layout-specific methods
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Group is a ConstraintLayout helper, so setting the visibility of this field or groupNews
   * applies it to each view the Group references in the layout.
   */
  @NonNull
  public final Group groupDiscovery;

  @NonNull
  public final Group groupNews;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivNewsCover;

  @NonNull
  public final LinearLayout linearTitleLabel;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout pRoot;

  /**
   * Bound from R.id.rv_list, so the field name and the layout id differ; renaming either one must
   * keep the lookup in bind matching the layout.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNewsLabel;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalRates;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewClick;

  /**
   * Private and called only from bind, so every instance holds a non-null reference for each
   * field.
   */
  private DiscoveryItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Group groupDiscovery, @NonNull Group groupNews, @NonNull ImageView ivEnd,
      @NonNull ImageView ivNewsCover, @NonNull LinearLayout linearTitleLabel,
      @NonNull ConstraintLayout pRoot, @NonNull RecyclerView rvList, @NonNull TextView tvNewsLabel,
      @NonNull TextView tvNewsTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotalRates,
      @NonNull View viewBackground, @NonNull View viewClick) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupDiscovery = groupDiscovery;
    this.groupNews = groupNews;
    this.ivEnd = ivEnd;
    this.ivNewsCover = ivNewsCover;
    this.linearTitleLabel = linearTitleLabel;
    this.pRoot = pRoot;
    this.rvList = rvList;
    this.tvNewsLabel = tvNewsLabel;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTitle = tvTitle;
    this.tvTotalRates = tvTotalRates;
    this.viewBackground = viewBackground;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build layout params from, and the
   * root's layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static DiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so parent only supplies layout params, and the root
   * is then added by hand; passing true with a null parent throws NullPointerException at addView,
   * and the view is added before bind runs, so it stays in parent if bind throws.
   */
  @NonNull
  public static DiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discovery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only normal exit is the return inside the block; each failed lookup breaks out with id
    // still holding the id that failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.groupDiscovery;
      Group groupDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscovery == null) {
        break missingId;
      }

      id = R.id.groupNews;
      Group groupNews = ViewBindings.findChildViewById(rootView, id);
      if (groupNews == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivNewsCover;
      ImageView ivNewsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsCover == null) {
        break missingId;
      }

      id = R.id.linearTitleLabel;
      LinearLayout linearTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (linearTitleLabel == null) {
        break missingId;
      }

      // No lookup is needed here, but a root that is not a ConstraintLayout throws
      // ClassCastException at this point, after the first six lookups have succeeded.
      ConstraintLayout pRoot = (ConstraintLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvNewsLabel;
      TextView tvNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLabel == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalRates;
      TextView tvTotalRates = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRates == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and pRoot refer to the same
      // object.
      return new DiscoveryItemBinding((ConstraintLayout) rootView, barrier, groupDiscovery,
          groupNews, ivEnd, ivNewsCover, linearTitleLabel, pRoot, rvList, tvNewsLabel, tvNewsTitle,
          tvTitle, tvTotalRates, viewBackground, viewClick);
    }
    // getResourceName gives the package:id/name form; for example, if ivEnd is missing, the first
    // three lookups succeed, id holds R.id.ivEnd, and the message ends in id/ivEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
