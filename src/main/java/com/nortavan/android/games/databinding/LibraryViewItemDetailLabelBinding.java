/*
 * Wraps the library_view_item_detail_label layout, whose root is itself the one RoundTextView the
 * binding exposes. The bind methods that search children by id do a lookup, but bind here does
 * none. It casts the root and stores it twice, as root and as tvNormalTag.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class LibraryViewItemDetailLabelBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvNormalTag;

  private LibraryViewItemDetailLabelBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvNormalTag) {
    this.rootView = rootView;
    this.tvNormalTag = tvNormalTag;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryViewItemDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryViewItemDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_view_item_detail_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryViewItemDetailLabelBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming the parameter before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvNormalTag and the root are the same object, so changes made through either field affect
    // one view.
    RoundTextView tvNormalTag = (RoundTextView) rootView;

    // This throws ClassCastException if the inflated or supplied root is not a RoundTextView.
    return new LibraryViewItemDetailLabelBinding((RoundTextView) rootView, tvNormalTag);
  }
}
