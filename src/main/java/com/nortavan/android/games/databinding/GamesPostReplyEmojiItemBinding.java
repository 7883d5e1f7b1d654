/*
 * Binds the single-TextView layout with a ConstraintLayout root, using the same inflate-then-bind
 * path as the dialog bindings.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class GamesPostReplyEmojiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmoji;

  private GamesPostReplyEmojiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmoji) {
    this.rootView = rootView;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesPostReplyEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesPostReplyEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.games_post_reply_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesPostReplyEmojiItemBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain null check replaces the labeled block and the id
    // variable used elsewhere.
    TextView tvEmoji = ViewBindings.findChildViewById(rootView, R.id.tvEmoji);
    if (tvEmoji == null) {
      // The id is named again here because there is no variable carrying it; the resource name
      // identifies the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.tvEmoji);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ConstraintLayout, which throws ClassCastException if the inflated layout
    // has a different root type.
    return new GamesPostReplyEmojiItemBinding((ConstraintLayout) rootView, tvEmoji);
  }
}
