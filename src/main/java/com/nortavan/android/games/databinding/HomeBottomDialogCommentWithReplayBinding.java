/*
 * Gives typed access to the comment-and-reply bottom dialog layout, whose root is a LinearLayout
 * holding a text input, an image button, two lists and a send button. inflate builds the tree from
 * R.layout.home_bottom_dialog_comment_with_replay and passes its root to bind. bind resolves each
 * child by ID and either builds the binding or throws naming the first ID it could not find.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class HomeBottomDialogCommentWithReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recyclerViewEmoji;

  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final RoundTextView tvSend;

  /**
   * Private, so instances come only from bind. The two RecyclerView parameters are adjacent and
   * share a type, so swapping them in the call in bind would compile and bind emoji and image
   * lists the wrong way round.
   */
  private HomeBottomDialogCommentWithReplayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull ImageView ivImage,
      @NonNull RecyclerView recyclerViewEmoji, @NonNull RecyclerView recyclerViewImages,
      @NonNull RoundTextView tvSend) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivImage = ivImage;
    this.recyclerViewEmoji = recyclerViewEmoji;
    this.recyclerViewImages = recyclerViewImages;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomDialogCommentWithReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomDialogCommentWithReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes be applied, while attachToRoot false makes
    // inflate return the LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.home_bottom_dialog_comment_with_replay, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomDialogCommentWithReplayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.editText;
      // The typed assignment casts the found view, so a view of another class under this ID throws
      // ClassCastException rather than being reported as missing.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmoji;
      RecyclerView recyclerViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmoji == null) {
        break missingId;
      }

      id = R.id.recyclerViewImages;
      RecyclerView recyclerViewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImages == null) {
        break missingId;
      }

      id = R.id.tvSend;
      RoundTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a non-LinearLayout root fails
      // here with a ClassCastException.
      return new HomeBottomDialogCommentWithReplayBinding((LinearLayout) rootView, editText, ivImage,
          recyclerViewEmoji, recyclerViewImages, tvSend);
    }
    // id still holds the ID whose lookup failed; getResourceName renders it as package:type/entry,
    // ending for example in id/tvSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
