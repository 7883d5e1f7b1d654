/*
 * Holds typed references to the title bar, name input, underline, prompt icon, hint text and next
 * button of one layout whose root is a LinearLayout. inflate builds the tree from the layout
 * resource and hands it to bind, which looks up the six children by id in the order titleView,
 * etName, line, ivPromt, tvValidDesc, tvNext. The holder is built only if all six are found;
 * otherwise a NullPointerException names the first one missing.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

/**
 * Typed handles to the views of user_create_nickname_layout.
 */
public final class UserCreateNicknameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView ivPromt;

  @NonNull
  public final TextView tvValidDesc;

  @NonNull
  public final TextView tvNext;

  private UserCreateNicknameLayoutBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView, @NonNull EditText etName, @NonNull View line, @NonNull ImageView ivPromt, @NonNull TextView tvValidDesc, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.etName = etName;
    this.line = line;
    this.ivPromt = ivPromt;
    this.tvValidDesc = tvValidDesc;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCreateNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCreateNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent only when asked, so the returned root is the
    // layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_create_nickname_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCreateNicknameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break carries the id of the first missing child: with
    // titleView and etName present and line absent, id is R.id.line and the later children are not
    // searched.
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ivPromt;
      ImageView ivPromt = ViewBindings.findChildViewById(rootView, id);
      if (ivPromt == null) {
        break missingId;
      }

      id = R.id.tvValidDesc;
      TextView tvValidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDesc == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the constructor's argument order matches the lookup
      // order here.
      return new UserCreateNicknameLayoutBinding((LinearLayout) rootView, titleView, etName, line, ivPromt, tvValidDesc, tvNext);
    }
    // The id becomes its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
