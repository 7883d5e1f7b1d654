package com.nortavan.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.R;

/**
 * View binding for the toast layout.
 *
 * @see #inflate(LayoutInflater, ViewGroup, boolean) Inflates the layout and
 *     optionally adds it to a ViewGroup.
 *
 * @see #inflate(LayoutInflater) Inflates the layout without a parent.
 *
 * @see #bind(View) Binds an already inflated view.
 *
 * @see #getRoot() Returns the root view.
 */
@SuppressWarnings("unused")
public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  /**
   * Returns the root view of this binding, which is a
   * {@link android.widget.LinearLayout}.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this view binding without
   * attaching it to an {@link android.view.ViewGroup}.
   *
   * <p>This convenience method calls <code>inflate(inflater, null, false)</code>.</p>
   *
   * @param inflater The inflater used to create the view.
   */
  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this view binding.
   *
   * <p>The view is inflated without being attached and is then added
   * to the given ViewGroup if attachToRoot is true.</p>
   *
   * @param inflater The {@link android.view.LayoutInflater} used to create the view.
   * @param root Optional {@link android.view.ViewGroup} used as the parent
   *     for layout parameters.
   * @param attachToRoot Whether the inflated view should be added
   *     to the root.
   * @return A new instance of the binding.
   */
  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always passes false, so a given root only shapes layout params. A true attachToRoot with a
    // null root throws at addView.
    View view = inflater.inflate(R.layout.toast_layout, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Initializes the view binding for an already inflated view.
   *
   * @param view The view that matches the expectations and specifications
   *     of the binding.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static ToastLayoutBinding bind(@NonNull View view) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. ivIcon is
    // checked before tvLabel.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(view, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(view, id);
      if (tvLabel == null) {
        break missingId;
      }

      // A view that is not a LinearLayout fails this cast with ClassCastException even when both
      // children exist.
      return new ToastLayoutBinding((LinearLayout) view, ivIcon, tvLabel);
    }
    // Reached only through a break. The message carries the full resource name of the first
    // missing ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
