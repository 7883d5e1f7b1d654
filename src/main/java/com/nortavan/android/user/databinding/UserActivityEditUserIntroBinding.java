/*
 * Binds the user_activity_edit_user_intro layout, which holds the same four child IDs as
 * UserActivityEditNicknameBinding: an AppCompatEditText, a back ImageView, a RoundTextView named
 * save and a TextView, under a LinearLayout root. inflate always ends in bind, and bind either
 * returns every view or throws a NullPointerException naming the first ID it could not find.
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

public final class UserActivityEditUserIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field takes the name of its ID, R.id.editNickname, which this layout uses for its
   * AppCompatEditText; R.id values are shared across a module's layouts, so it is the same
   * constant the nickname binding looks up.
   */
  @NonNull
  public final AppCompatEditText editNickname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundTextView save;

  /**
   * tvNameNumber likewise keeps the name of the ID it is bound from in this layout.
   */
  @NonNull
  public final TextView tvNameNumber;

  private UserActivityEditUserIntroBinding(@NonNull LinearLayout rootView,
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
  public static UserActivityEditUserIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityEditUserIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.user_activity_edit_user_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityEditUserIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookup order decides the reported ID: editNickname is checked first, so a missing
    // editNickname is named even if later children are also absent.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new UserActivityEditUserIntroBinding((LinearLayout) rootView, editNickname, ivBack,
          save, tvNameNumber);
    }
    // id still holds the constant of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
