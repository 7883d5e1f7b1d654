/*
 * Holds typed references to the image, title and six text views of the dialog_share_ins_tutorial
 * layout, rooted at a LinearLayout. Callers inflate through either overload, which inflates
 * detached, optionally adds the root to parent, and delegates to bind. bind resolves the eight
 * children in a fixed order. It returns a binding only when every one exists, otherwise it throws
 * a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class DialogShareInsTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  private DialogShareInsTutorialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGif,
      @NonNull TextView shareTitle, @NonNull TextView tvClose, @NonNull TextView tvFirst,
      @NonNull TextView tvFour, @NonNull TextView tvNext, @NonNull TextView tvSecond,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.shareTitle = shareTitle;
    this.tvClose = tvClose;
    this.tvFirst = tvFirst;
    this.tvFour = tvFour;
    this.tvNext = tvNext;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareInsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareInsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but false means parent only shapes the layout params; the inflated root,
    // not parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_share_ins_tutorial, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareInsTutorialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups follow the order of the fields; once one returns null the rest are skipped and the
    // exception names that one.
    missingId: {
      id = R.id.ivGif;
      // The result is cast to ImageView on assignment, so a view with this id of an unrelated
      // class throws ClassCastException.
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after all children were found.
      return new DialogShareInsTutorialBinding((LinearLayout) rootView, ivGif, shareTitle, tvClose,
          tvFirst, tvFour, tvNext, tvSecond, tvThird);
    }
    // For instance, with ivGif through tvFirst present but tvFour absent, id holds R.id.tvFour and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
