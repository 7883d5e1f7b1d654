/*
 * Gives typed access to the title text and the works list of a bottom dialog layout. The inflate
 * overloads build the view tree and pass its root to bind. bind finds the list, then the title,
 * and throws naming the missing id if either is absent.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class BottomDialogSelectWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerWorks;

  @NonNull
  public final TextView tvTitle;

  private BottomDialogSelectWorkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerWorks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerWorks = recyclerWorks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSelectWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSelectWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_select_work, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflating with attachToRoot false gives the same attachment
      // as letting the inflater do it. The inflated root is still what reaches bind, not the
      // parent that an attaching inflate call would return.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSelectWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerWorks;
      RecyclerView recyclerWorks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when both lookups return non-null. The cast requires the layout
      // root to be a LinearLayout.
      return new BottomDialogSelectWorkBinding((LinearLayout) rootView, recyclerWorks, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing title reports its tvTitle entry. An id unknown to these resources would raise a
    // not-found exception here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
