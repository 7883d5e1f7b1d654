/*
 * Inflates or wraps the activity_edit_rating_list layout and exposes eleven views under a
 * RelativeLayout root. These include title and description EditTexts, a RecyclerView of ratings
 * and a first-tip panel with its text. Both inflate overloads delegate to bind. bind resolves each
 * id in a fixed order and either constructs the holder or throws, naming the first id it could not
 * find. The fields are final and set only by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ActivityEditRatingListBinding implements ViewBinding {
	/**
	 * The root here is a RelativeLayout, unlike the LinearLayout roots of the other select and
	 * list screens. bind casts to this type, so the layout's root must match.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final EditText editDesc;

	@NonNull
	public final EditText editTitle;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivPromt;

	@NonNull
	public final LinearLayout linearFirstTip;

	/**
	 * Holds only the view. Its adapter and layout manager must be set elsewhere before it shows
	 * items.
	 */
	@NonNull
	public final RecyclerView recyclerRating;

	@NonNull
	public final RelativeLayout relativeTitle;

	@NonNull
	public final TextView titleNumber;

	@NonNull
	public final TextView tvPost;

	@NonNull
	public final TextView tvTipTxt;

	@NonNull
	public final View viewLine;

	private ActivityEditRatingListBinding(@NonNull RelativeLayout rootView,
			@NonNull EditText editDesc, @NonNull EditText editTitle, @NonNull ImageView ivBack,
			@NonNull ImageView ivPromt, @NonNull LinearLayout linearFirstTip,
			@NonNull RecyclerView recyclerRating, @NonNull RelativeLayout relativeTitle,
			@NonNull TextView titleNumber, @NonNull TextView tvPost, @NonNull TextView tvTipTxt,
			@NonNull View viewLine) {
		this.rootView = rootView;
		this.editDesc = editDesc;
		this.editTitle = editTitle;
		this.ivBack = ivBack;
		this.ivPromt = ivPromt;
		this.linearFirstTip = linearFirstTip;
		this.recyclerRating = recyclerRating;
		this.relativeTitle = relativeTitle;
		this.titleNumber = titleNumber;
		this.tvPost = tvPost;
		this.tvTipTxt = tvTipTxt;
		this.viewLine = viewLine;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityEditRatingListBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root comes back detached for the caller to place.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityEditRatingListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so that inflate returns the new root and not the parent. The
		// parent still supplies layout params for the root.
		View root = inflater.inflate(R.layout.activity_edit_rating_list, parent, false);
		// With attachToParent true, parent must be non-null, because addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityEditRatingListBinding bind(@NonNull View rootView) {
		int id;
		// Every step stores the id before looking it up. Breaking out of this labeled block leaves
		// id set to the first view that was not found, and later lookups are skipped.
		missingId: {
			id = R.id.editDesc;
			EditText editDesc = ViewBindings.findChildViewById(rootView, id);
			if (editDesc == null) {
				break missingId;
			}

			id = R.id.editTitle;
			EditText editTitle = ViewBindings.findChildViewById(rootView, id);
			if (editTitle == null) {
				break missingId;
			}

			id = R.id.ivBack;
			ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.ivPromt;
			ImageView ivPromt = ViewBindings.findChildViewById(rootView, id);
			if (ivPromt == null) {
				break missingId;
			}

			id = R.id.linearFirstTip;
			LinearLayout linearFirstTip = ViewBindings.findChildViewById(rootView, id);
			if (linearFirstTip == null) {
				break missingId;
			}

			id = R.id.recyclerRating;
			RecyclerView recyclerRating = ViewBindings.findChildViewById(rootView, id);
			if (recyclerRating == null) {
				break missingId;
			}

			id = R.id.relativeTitle;
			RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
			if (relativeTitle == null) {
				break missingId;
			}

			id = R.id.titleNumber;
			TextView titleNumber = ViewBindings.findChildViewById(rootView, id);
			if (titleNumber == null) {
				break missingId;
			}

			id = R.id.tvPost;
			TextView tvPost = ViewBindings.findChildViewById(rootView, id);
			if (tvPost == null) {
				break missingId;
			}

			id = R.id.tvTipTxt;
			TextView tvTipTxt = ViewBindings.findChildViewById(rootView, id);
			if (tvTipTxt == null) {
				break missingId;
			}

			id = R.id.viewLine;
			View viewLine = ViewBindings.findChildViewById(rootView, id);
			if (viewLine == null) {
				break missingId;
			}

			// Reached only when all eleven lookups succeed.
			return new ActivityEditRatingListBinding((RelativeLayout) rootView, editDesc, editTitle,
					ivBack, ivPromt, linearFirstTip, recyclerRating, relativeTitle, titleNumber,
					tvPost, tvTipTxt, viewLine);
		}
		// Example: if the first nine views resolve but tvTipTxt does not, id holds R.id.tvTipTxt,
		// and the exception message ends with that id's resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
