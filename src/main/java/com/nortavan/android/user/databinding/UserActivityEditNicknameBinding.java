/*
 * Binds the user_activity_edit_nickname layout: a LinearLayout root holding an AppCompatEditText,
 * a back ImageView, a RoundTextView named save and a TextView named tvNameNumber. inflate creates
 * the views and always ends in bind; bind finds the four children in order and either returns a
 * binding holding all of them or throws a NullPointerException naming the first one absent.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.user.R;

public final class UserActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatEditText, so the layout element with this ID must be that class or a
   * subclass; findChildViewById is generic, so a view of another type fails with
   * ClassCastException in bind rather than with the missing-view error.
   */
  @NonNull
  public final AppCompatEditText editNickname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final TextView tvNameNumber;

  private UserActivityEditNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editNickname, @NonNull ImageView ivBack,
      @NonNull RoundTextView save, @NonNull TextView tvNameNumber) {
    this.rootView = rootView;
    this.editNickname = editNickname;
    this.ivBack = ivBack;
    this.save = save;
    this.tvNameNumber = tvNameNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view tree is created detached and the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_edit_nickname, parent, false);
    // Requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityEditNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Children are checked in declaration order; if save and tvNameNumber are both absent, only
    // save is reported.
    missingId: {
      id = R.id.editNickname;
      AppCompatEditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvNameNumber;
      TextView tvNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNumber == null) {
        break missingId;
      }

      return new UserActivityEditNicknameBinding((LinearLayout) rootView, editNickname, ivBack,
          save, tvNameNumber);
    }
    // getResourceName turns the integer ID into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
