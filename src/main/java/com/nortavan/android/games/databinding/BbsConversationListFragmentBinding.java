/*
 * Gives typed references to the views of the conversation list screen: a back button, a
 * SmartRefreshLayout, a RecyclerView and a title. inflate inflates
 * R.layout.bbs_conversation_list_fragment and delegates to bind, and bind is also the entry point
 * for a root that is already inflated. bind resolves the four children and throws if any is
 * absent. getRoot returns the LinearLayoutCompat root.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BbsConversationListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final MediumBoldTxextView tvTitle;

  private BbsConversationListFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBack, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView recyclerMessage, @NonNull MediumBoldTxextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerMessage = recyclerMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsConversationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_width and layout_height are ignored until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsConversationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the root itself is returned; the attach is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_conversation_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsConversationListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Lookups run in the order ivBack, mSmartRefreshLayout, recyclerMessage, tvTitle. If ivBack
    // exists but the refresh layout does not, id holds R.id.mSmartRefreshLayout when the block
    // exits.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerMessage;
      RecyclerView recyclerMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTxextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new BbsConversationListFragmentBinding((LinearLayoutCompat) rootView, ivBack,
          mSmartRefreshLayout, recyclerMessage, tvTitle);
    }
    // Reports the first absent view by resource name, not by raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
