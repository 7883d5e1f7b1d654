/*
 * Holds typed references to the views of the fragment_search_history_result layout, so callers can
 * reach them without their own findViewById calls. Either inflate overload inflates the layout and
 * passes its root to bind, or a caller hands an already inflated root straight to bind. bind looks
 * up every required ID in a fixed order and only then calls the private constructor. A binding is
 * therefore either complete or never created: the first ID not found stops bind with a
 * NullPointerException naming that resource. The object holds no state beyond its final view
 * references, which are set once at construction.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.FixNestedScrollView;
import com.nortavan.android.common.view.FixRecycleView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.common.view.round.view.RoundView;
import com.nortavan.android.games.R;

public final class FragmentSearchHistoryResultBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type is ConstraintLayout because bind casts the
   * root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout constraintHistory;

  @NonNull
  public final EditText editTextInput;

  @NonNull
  public final ImageView ivHistoryDelete;

  @NonNull
  public final ImageView ivLibCover;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final LinearLayout linearLibraries;

  @NonNull
  public final LinearLayout linearSearchBtn;

  @NonNull
  public final LinearLayout linearSimilarRecommend;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final FixNestedScrollView nestScroll;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final FixRecycleView recyclerLibraries;

  @NonNull
  public final FixRecycleView recyclerRatings;

  @NonNull
  public final RelativeLayout relativeHistory;

  @NonNull
  public final TextView tvRatingTxt;

  @NonNull
  public final TextView tvRecentSearch;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final RoundTextView tvSeeMore;

  @NonNull
  public final RoundView viewCoverBg;

  @NonNull
  public final RoundView viewCoverBgContainer1;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final RoundView viewTopBg;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument unchanged and
   * checks nothing itself, relying on bind to have rejected every missing view first.
   */
  private FragmentSearchHistoryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout constraintHistory,
      @NonNull EditText editTextInput, @NonNull ImageView ivHistoryDelete,
      @NonNull ImageView ivLibCover, @NonNull ImageView ivSearchDelete,
      @NonNull LinearLayout linearLibraries, @NonNull LinearLayout linearSearchBtn,
      @NonNull LinearLayout linearSimilarRecommend, @NonNull LinearLayout linearTitle,
      @NonNull FixNestedScrollView nestScroll, @NonNull RecyclerView recyclerHistory,
      @NonNull FixRecycleView recyclerLibraries, @NonNull FixRecycleView recyclerRatings,
      @NonNull RelativeLayout relativeHistory, @NonNull TextView tvRatingTxt,
      @NonNull TextView tvRecentSearch, @NonNull TextView tvSearchCancel,
      @NonNull RoundTextView tvSeeMore, @NonNull RoundView viewCoverBg,
      @NonNull RoundView viewCoverBgContainer1, @NonNull View viewStatusBar,
      @NonNull RoundView viewTopBg) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.constraintHistory = constraintHistory;
    this.editTextInput = editTextInput;
    this.ivHistoryDelete = ivHistoryDelete;
    this.ivLibCover = ivLibCover;
    this.ivSearchDelete = ivSearchDelete;
    this.linearLibraries = linearLibraries;
    this.linearSearchBtn = linearSearchBtn;
    this.linearSimilarRecommend = linearSimilarRecommend;
    this.linearTitle = linearTitle;
    this.nestScroll = nestScroll;
    this.recyclerHistory = recyclerHistory;
    this.recyclerLibraries = recyclerLibraries;
    this.recyclerRatings = recyclerRatings;
    this.relativeHistory = relativeHistory;
    this.tvRatingTxt = tvRatingTxt;
    this.tvRecentSearch = tvRecentSearch;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSeeMore = tvSeeMore;
    this.viewCoverBg = viewCoverBg;
    this.viewCoverBgContainer1 = viewCoverBgContainer1;
    this.viewStatusBar = viewStatusBar;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view the binding was built from, typed as ConstraintLayout rather than
    // plain View.
    return rootView;
  }

  @NonNull
  public static FragmentSearchHistoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Because no parent is given, the inflater creates
    // no parent-specific layout params for the root, so root layout attributes that need a parent
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attachment is
    // always false here because LayoutInflater returns the parent instead of the layout root when
    // it attaches, and bind needs the layout root. Attaching is done by the explicit addView
    // below. Example: inflate(inflater, container, true) inflates the layout, adds its root to
    // container, then binds that root. When attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_search_history_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all the required IDs, whether it was inflated here or
   * elsewhere. rootView must be a ConstraintLayout, because it is cast to one for the constructor;
   * any other root class throws ClassCastException.
   */
  @NonNull
  public static FragmentSearchHistoryResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the code after the block turns into a resource name.
    int id;
    // Each step assigns id first and then breaks out of this block on null. The block ends in a
    // return, so control only reaches the code after it through a break, meaning a view was
    // missing. Lookup order decides which ID is reported when several are absent: if editTextInput
    // and tvSeeMore are both missing, the message names editTextInput, because it is checked
    // third.
    missingId: {
      id = R.id.clContainer;
      // findChildViewById searches the root's descendants and returns null when the ID is absent.
      // Its generic result is assigned to the declared field type, so a view of another class
      // under this ID throws ClassCastException instead of taking the missing-ID path.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.constraintHistory;
      LinearLayout constraintHistory = ViewBindings.findChildViewById(rootView, id);
      if (constraintHistory == null) {
        break missingId;
      }

      id = R.id.editTextInput;
      EditText editTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      id = R.id.ivHistoryDelete;
      ImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      id = R.id.ivLibCover;
      ImageView ivLibCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLibCover == null) {
        break missingId;
      }

      id = R.id.ivSearchDelete;
      ImageView ivSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.linearLibraries;
      LinearLayout linearLibraries = ViewBindings.findChildViewById(rootView, id);
      if (linearLibraries == null) {
        break missingId;
      }

      id = R.id.linearSearchBtn;
      LinearLayout linearSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchBtn == null) {
        break missingId;
      }

      id = R.id.linearSimilarRecommend;
      LinearLayout linearSimilarRecommend = ViewBindings.findChildViewById(rootView, id);
      if (linearSimilarRecommend == null) {
        break missingId;
      }

      id = R.id.linearTitle;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.nestScroll;
      FixNestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.recyclerHistory;
      // Looked up as a plain RecyclerView, unlike recyclerLibraries and recyclerRatings below,
      // which must be FixRecycleView instances in the layout to pass their assignments.
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recyclerLibraries;
      FixRecycleView recyclerLibraries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLibraries == null) {
        break missingId;
      }

      id = R.id.recyclerRatings;
      FixRecycleView recyclerRatings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRatings == null) {
        break missingId;
      }

      id = R.id.relativeHistory;
      RelativeLayout relativeHistory = ViewBindings.findChildViewById(rootView, id);
      if (relativeHistory == null) {
        break missingId;
      }

      id = R.id.tvRatingTxt;
      TextView tvRatingTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTxt == null) {
        break missingId;
      }

      id = R.id.tvRecentSearch;
      TextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchCancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      RoundTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.viewCoverBg;
      RoundView viewCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverBg == null) {
        break missingId;
      }

      id = R.id.viewCoverBgContainer1;
      RoundView viewCoverBgContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverBgContainer1 == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      // Typed as plain View, so a view of any class with this ID is accepted; only its absence
      // fails.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      RoundView viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only after all 23 lookups have succeeded, so every argument handed to the
      // constructor is non-null.
      return new FragmentSearchHistoryResultBinding((ConstraintLayout) rootView, clContainer,
          constraintHistory, editTextInput, ivHistoryDelete, ivLibCover, ivSearchDelete,
          linearLibraries, linearSearchBtn, linearSimilarRecommend, linearTitle, nestScroll,
          recyclerHistory, recyclerLibraries, recyclerRatings, relativeHistory, tvRatingTxt,
          tvRecentSearch, tvSearchCancel, tvSeeMore, viewCoverBg, viewCoverBgContainer1,
          viewStatusBar, viewTopBg);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in something like id/editTextInput rather than a bare number. It throws
    // Resources.NotFoundException instead if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view that was absent; concat joins the fixed prefix with the resolved
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
