/*
 * Gives typed access to the view_item_select_photo layout, whose root is a SquareFrameLayout
 * holding an image view, a TextView and a MediumBoldTextView. bind finds the three children by id
 * and either returns a binding with all fields set or throws, naming the first id not found.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.SquareFrameLayout;
import com.nortavan.android.games.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

public final class ViewItemSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final MediumBoldTextView tvTimeLength;

  private ViewItemSelectPhotoBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvSelectNum, @NonNull MediumBoldTextView tvTimeLength) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSelectNum = tvSelectNum;
    this.tvTimeLength = tvTimeLength;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root to parent only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSelectPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvTimeLength;
      // findChildViewById is generic, so the view found is cast to MediumBoldTextView on
      // assignment. A view of another type under this id throws ClassCastException rather than a
      // missing-view error.
      MediumBoldTextView tvTimeLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLength == null) {
        break missingId;
      }

      // This cast requires the layout root to be a SquareFrameLayout.
      return new ViewItemSelectPhotoBinding((SquareFrameLayout) rootView, ivImage, tvSelectNum,
          tvTimeLength);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
