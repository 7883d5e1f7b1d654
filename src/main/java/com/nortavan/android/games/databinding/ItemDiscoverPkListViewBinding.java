/*
 * Binds layout item_discover_pk_list_view, whose FrameLayout root holds an intro ConstraintLayout,
 * a Lottie animation, a ViewPager2 and a TextView. Callers either inflate, which builds the tree
 * and routes it through bind, or call bind on an existing view; in both paths bind resolves all
 * four children before any binding object exists, so every public field is non-null once
 * construction succeeds.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.nortavan.android.games.R;

public final class ItemDiscoverPkListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintIntroduce;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ViewPager2 recyclerPk;

  @NonNull
  public final TextView tvSelectIntroduce;

  private ItemDiscoverPkListViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintIntroduce,
      @NonNull LottieAnimationView lottieAnimation, @NonNull ViewPager2 recyclerPk,
      @NonNull TextView tvSelectIntroduce) {
    this.rootView = rootView;
    this.constraintIntroduce = constraintIntroduce;
    this.lottieAnimation = lottieAnimation;
    this.recyclerPk = recyclerPk;
    this.tvSelectIntroduce = tvSelectIntroduce;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverPkListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverPkListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater, so a true flag with a
    // null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_discover_pk_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverPkListViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent child; for example, if both
    // lottieAnimation and tvSelectIntroduce are missing, only lottieAnimation is named in the
    // exception.
    missingId: {
      id = R.id.constraintIntroduce;
      ConstraintLayout constraintIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (constraintIntroduce == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.recyclerPk;
      ViewPager2 recyclerPk = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPk == null) {
        break missingId;
      }

      id = R.id.tvSelectIntroduce;
      TextView tvSelectIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIntroduce == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; any other root type raises ClassCastException.
      return new ItemDiscoverPkListViewBinding((FrameLayout) rootView, constraintIntroduce,
          lottieAnimation, recyclerPk, tvSelectIntroduce);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
