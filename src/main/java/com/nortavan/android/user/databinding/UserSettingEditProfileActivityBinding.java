/*
 * Binds the edit-profile layout by finding ten child views and keeping them in final fields next
 * to the ConstraintLayout root. The avatar image, the nickname field and the birth field, each
 * with its TextInputLayout wrapper and label, and the scroll and title views are all looked up by
 * id in bind. The inflate overloads only create the view tree and hand its root to bind. An
 * instance exists only when all ten children are present; otherwise bind throws a
 * NullPointerException that names the first missing id.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

public final class UserSettingEditProfileActivityBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. Its type is fixed by the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * birthEditText and birthTextInputLayout are separate lookups. The edit text and its wrapper
   * layout must each carry their own id in the XML.
   */
  @NonNull
  public final TextInputEditText birthEditText;

  @NonNull
  public final TextInputLayout birthTextInputLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextInputEditText nickNameEditText;

  @NonNull
  public final TextInputLayout nickNameTextInputLayout;

  @NonNull
  public final TextView tvAvatarLabel;

  @NonNull
  public final TextView tvBirthLabel;

  @NonNull
  public final TextView tvNicknameLabel;

  /**
   * Parameters follow the alphabetical order of their ids, the same order bind looks them up. The
   * two TextInputEditText and two TextInputLayout parameters share types, so a swap would still
   * compile.
   */
  private UserSettingEditProfileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText birthEditText, @NonNull TextInputLayout birthTextInputLayout,
      @NonNull ShapeableImageView ivAvatar, @NonNull NestedScrollView mScrollView,
      @NonNull TitleView mTitleView, @NonNull TextInputEditText nickNameEditText,
      @NonNull TextInputLayout nickNameTextInputLayout, @NonNull TextView tvAvatarLabel,
      @NonNull TextView tvBirthLabel, @NonNull TextView tvNicknameLabel) {
    this.rootView = rootView;
    this.birthEditText = birthEditText;
    this.birthTextInputLayout = birthTextInputLayout;
    this.ivAvatar = ivAvatar;
    this.mScrollView = mScrollView;
    this.mTitleView = mTitleView;
    this.nickNameEditText = nickNameEditText;
    this.nickNameTextInputLayout = nickNameTextInputLayout;
    this.tvAvatarLabel = tvAvatarLabel;
    this.tvBirthLabel = tvBirthLabel;
    this.tvNicknameLabel = tvNicknameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingEditProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingEditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded. With true, the inflater would return the parent, and
    // bind would then search the parent's children instead of this layout. Passing parent still
    // lets the root receive layout params built for that container.
    View root = inflater.inflate(R.layout.user_setting_edit_profile_activity, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingEditProfileActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block replaces ten separate throw sites. Each null check breaks to the single
    // error path after the block, where id names the failing lookup.
    missingId: {
      id = R.id.birthEditText;
      // Searches the children of rootView and their subtrees, not rootView itself. For example, if
      // rootView is a leaf view, the first lookup already returns null and the error names
      // birthEditText.
      TextInputEditText birthEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthEditText == null) {
        break missingId;
      }

      id = R.id.birthTextInputLayout;
      TextInputLayout birthTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthTextInputLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // ivAvatar must be a ShapeableImageView in the layout. A plain ImageView with this id passes
      // the null check but fails the assignment's cast with ClassCastException.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.nickNameEditText;
      TextInputEditText nickNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameEditText == null) {
        break missingId;
      }

      id = R.id.nickNameTextInputLayout;
      TextInputLayout nickNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tvAvatarLabel;
      TextView tvAvatarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarLabel == null) {
        break missingId;
      }

      id = R.id.tvBirthLabel;
      TextView tvBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthLabel == null) {
        break missingId;
      }

      id = R.id.tvNicknameLabel;
      TextView tvNicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameLabel == null) {
        break missingId;
      }

      // Reached only when all ten locals are non-null. The cast to ConstraintLayout is the last
      // check, and it throws ClassCastException for any other root type.
      return new UserSettingEditProfileActivityBinding((ConstraintLayout) rootView, birthEditText,
          birthTextInputLayout, ivAvatar, mScrollView, mTitleView, nickNameEditText,
          nickNameTextInputLayout, tvAvatarLabel, tvBirthLabel, tvNicknameLabel);
    }
    // Only the first missing view is reported. A layout missing both ivAvatar and tvBirthLabel
    // reports ivAvatar, because that lookup comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
