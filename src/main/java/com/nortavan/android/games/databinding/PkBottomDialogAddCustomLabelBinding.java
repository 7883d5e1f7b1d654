/*
 * Binds the pk_bottom_dialog_add_custom_label layout, whose root is a LinearLayout holding one
 * required child, editText. With a single view there is no labelled block: bind checks the one
 * lookup directly and throws at once if it fails.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.round.view.RoundEditView;
import com.nortavan.android.games.R;

public final class PkBottomDialogAddCustomLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundEditView editText;

  /**
   * Private; only bind creates an instance, after confirming that editText exists.
   */
  private PkBottomDialogAddCustomLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditView editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkBottomDialogAddCustomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkBottomDialogAddCustomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root reaches bind; attaching, when
    // asked for, happens through addView.
    View root = inflater.inflate(R.layout.pk_bottom_dialog_add_custom_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkBottomDialogAddCustomLabelBinding bind(@NonNull View rootView) {
    int id = R.id.editText;
    RoundEditView editText = ViewBindings.findChildViewById(rootView, id);
    if (editText == null) {
      // Reports the missing view by its resource name rather than its numeric id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new PkBottomDialogAddCustomLabelBinding((LinearLayout) rootView, editText);
  }
}
