/*
 * Holds typed references to the views of the app_fragment_main layout: a LinearLayout root, the
 * ViewPager2 and the HoorTabLayout. inflate passes the inflated root to bind. bind finds the pager
 * first and then the tab layout, and it stops at the first one that is absent. The root is cast to
 * LinearLayout.
 */
package com.nortavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.nortavan.android.R;
import com.nortavan.android.common.viewpager2.HoorTabLayout;

/**
 * Typed handles to the views of app_fragment_main.
 */
public final class AppFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 vp2Main;

  @NonNull
  public final HoorTabLayout indicator;

  private AppFragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 vp2Main, @NonNull HoorTabLayout indicator) {
    this.rootView = rootView;
    this.vp2Main = vp2Main;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's root. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, and id is updated before each one. If both views are
      // missing, the exception names vp2_main, the first one that failed.
      id = R.id.vp2_main;
      ViewPager2 vp2Main = ViewBindings.findChildViewById(rootView, id);
      if (vp2Main == null) {
        break missingId;
      }

      id = R.id.indicator;
      HoorTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new AppFragmentMainBinding((LinearLayout) rootView, vp2Main, indicator);
    }
    // The id that failed becomes its full resource name for the message, so a layout without the
    // indicator fails with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
