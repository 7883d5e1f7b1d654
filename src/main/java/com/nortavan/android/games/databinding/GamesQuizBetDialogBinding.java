/*
 * Holds the views of the bet dialog layout, whose root is a NestedScrollView, as final fields.
 * This covers the confirm and close controls, a custom-amount EditText, several coin labels and an
 * embedded QuestionView. Both inflate overloads end in bind. bind looks up all sixteen required
 * children in a fixed order and only then calls the private constructor, so every field of a
 * returned binding is non-null. getRoot returns the scroll view, which is the one view a caller
 * should add or show.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;
import com.nortavan.android.games.quiz.dialog.QuestionView;

public final class GamesQuizBetDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final EditText etCustomCoin;

  @NonNull
  public final ImageView imgBetTip;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCoin;

  /**
   * The type is the app's QuestionView, so the layout must use that class at this ID, or the
   * assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final QuestionView questionView;

  @NonNull
  public final LinearLayout rlCoin;

  @NonNull
  public final LinearLayout rlQuestion;

  @NonNull
  public final TextView tvBetTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoin100;

  @NonNull
  public final TextView tvCoin20;

  @NonNull
  public final TextView tvCoin5;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvTitle;

  private GamesQuizBetDialogBinding(@NonNull NestedScrollView rootView, @NonNull TextView btConfirm,
      @NonNull EditText etCustomCoin, @NonNull ImageView imgBetTip, @NonNull ImageView imgClose,
      @NonNull ImageView imgCoin, @NonNull QuestionView questionView,
      @NonNull LinearLayout rlCoin, @NonNull LinearLayout rlQuestion, @NonNull TextView tvBetTitle,
      @NonNull TextView tvCoin, @NonNull TextView tvCoin100, @NonNull TextView tvCoin20,
      @NonNull TextView tvCoin5, @NonNull TextView tvCoinCount, @NonNull TextView tvCoinTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etCustomCoin = etCustomCoin;
    this.imgBetTip = imgBetTip;
    this.imgClose = imgClose;
    this.imgCoin = imgCoin;
    this.questionView = questionView;
    this.rlCoin = rlCoin;
    this.rlQuestion = rlQuestion;
    this.tvBetTitle = tvBetTitle;
    this.tvCoin = tvCoin;
    this.tvCoin100 = tvCoin100;
    this.tvCoin20 = tvCoin20;
    this.tvCoin5 = tvCoin5;
    this.tvCoinCount = tvCoinCount;
    this.tvCoinTip = tvCoinTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesQuizBetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesQuizBetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.games_quiz_bet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesQuizBetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, and any null result breaks straight to
    // the throw after this block. The exception therefore always names the first view, in this
    // order, that the layout lacks.
    missingId: {
      id = R.id.btConfirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etCustomCoin;
      EditText etCustomCoin = ViewBindings.findChildViewById(rootView, id);
      if (etCustomCoin == null) {
        break missingId;
      }

      id = R.id.imgBetTip;
      ImageView imgBetTip = ViewBindings.findChildViewById(rootView, id);
      if (imgBetTip == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      // The custom view is checked after the three images. If it and a later view are both
      // missing, only questionView is reported, because the first failed lookup ends the search.
      id = R.id.questionView;
      QuestionView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.rlCoin;
      LinearLayout rlCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlCoin == null) {
        break missingId;
      }

      id = R.id.rlQuestion;
      LinearLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.tvBetTitle;
      TextView tvBetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTitle == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The three fixed coin labels are checked in the order 100, 20, 5. That order decides which
      // ID is reported when more than one is absent.
      id = R.id.tvCoin100;
      TextView tvCoin100 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin100 == null) {
        break missingId;
      }

      id = R.id.tvCoin20;
      TextView tvCoin20 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin20 == null) {
        break missingId;
      }

      id = R.id.tvCoin5;
      TextView tvCoin5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin5 == null) {
        break missingId;
      }

      id = R.id.tvCoinCount;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tvCoinTip;
      TextView tvCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all lookups succeed. A root of another
      // type with all children present fails with ClassCastException instead of the missing-ID
      // message.
      return new GamesQuizBetDialogBinding((NestedScrollView) rootView, btConfirm, etCustomCoin,
          imgBetTip, imgClose, imgCoin, questionView, rlCoin, rlQuestion, tvBetTitle, tvCoin,
          tvCoin100, tvCoin20, tvCoin5, tvCoinCount, tvCoinTip, tvTitle);
    }
    // getResourceName turns the int ID into its full name, ending in id/tvTitle when only the last
    // lookup failed, so the message points at a layout ID and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
