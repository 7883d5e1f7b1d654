/*
 * Holds direct references to the nine required child views of the activity_select_photo layout,
 * together with its LinearLayout root. inflate turns the layout into a view tree and passes it to
 * bind, the only path to the private constructor. bind looks up each child by ID and either
 * returns a fully populated binding or throws. Because every field is final and is checked for
 * null in bind, callers can use the fields without null checks for as long as they hold the
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class ActivitySelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final RecyclerView recyclerPreImages;

  @NonNull
  public final RecyclerView recyclerSmallImage;

  @NonNull
  public final TextView tvChoiceNumber;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final MediumBoldTxextView tvPost;

  @NonNull
  public final TextView tvRecentProject;

  @NonNull
  public final RoundTextView tvTakePhoto;

  private ActivitySelectPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerPhotos, @NonNull RecyclerView recyclerPreImages,
      @NonNull RecyclerView recyclerSmallImage, @NonNull TextView tvChoiceNumber,
      @NonNull RoundTextView tvNext, @NonNull MediumBoldTxextView tvPost,
      @NonNull TextView tvRecentProject, @NonNull RoundTextView tvTakePhoto) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerPhotos = recyclerPhotos;
    this.recyclerPreImages = recyclerPreImages;
    this.recyclerSmallImage = recyclerSmallImage;
    this.tvChoiceNumber = tvChoiceNumber;
    this.tvNext = tvNext;
    this.tvPost = tvPost;
    this.tvRecentProject = tvRecentProject;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the parent build LayoutParams
    // from the XML. Attachment, when requested, is done by hand, so the same root is returned and
    // handed to bind either way.
    View root = inflater.inflate(R.layout.activity_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhotoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that when a lookup fails and the block is left, it still
    // holds the ID of the view that was not found. Lookups run in field order, so when several
    // views are missing only the first is reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches among rootView's descendants. A view with this ID but of
      // another type fails the cast at this assignment with ClassCastException rather than the
      // missing-view error.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerPhotos;
      RecyclerView recyclerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhotos == null) {
        break missingId;
      }

      id = R.id.recyclerPreImages;
      RecyclerView recyclerPreImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPreImages == null) {
        break missingId;
      }

      id = R.id.recyclerSmallImage;
      RecyclerView recyclerSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSmallImage == null) {
        break missingId;
      }

      id = R.id.tvChoiceNumber;
      TextView tvChoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceNumber == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RoundTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPost;
      MediumBoldTxextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvRecentProject;
      TextView tvRecentProject = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentProject == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      RoundTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySelectPhotoBinding((LinearLayout) rootView, ivClose, recyclerPhotos,
          recyclerPreImages, recyclerSmallImage, tvChoiceNumber, tvNext, tvPost, tvRecentProject,
          tvTakePhoto);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // failure at tvNext puts that view's full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
