/*
 * Inflates or wraps the activity_create_rating_list layout and holds its LinearLayout root plus
 * two required children. These use the same ids that ActivityAddOneRatingPictureBinding binds.
 * inflate always delegates to bind, which checks the ids in order and throws on the first missing
 * one.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ActivityCreateRatingListBinding implements ViewBinding {
	/**
	 * bind casts the view it receives to LinearLayout, so a root of any other type fails with
	 * ClassCastException.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView ivCancel;

	@NonNull
	public final LinearLayout linearAddPicture;

	private ActivityCreateRatingListBinding(@NonNull LinearLayout rootView,
			@NonNull ImageView ivCancel, @NonNull LinearLayout linearAddPicture) {
		this.rootView = rootView;
		this.ivCancel = ivCancel;
		this.linearAddPicture = linearAddPicture;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCreateRatingListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCreateRatingListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating without attaching keeps the return value as the new root. When attachToParent
		// is true, a non-null parent is then required for addView.
		View root = inflater.inflate(R.layout.activity_create_rating_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCreateRatingListBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup first records its id, so on break, id identifies the child that could not be
		// found.
		missingId: {
			id = R.id.ivCancel;
			ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
			if (ivCancel == null) {
				break missingId;
			}

			id = R.id.linearAddPicture;
			LinearLayout linearAddPicture = ViewBindings.findChildViewById(rootView, id);
			if (linearAddPicture == null) {
				break missingId;
			}

			return new ActivityCreateRatingListBinding((LinearLayout) rootView, ivCancel,
					linearAddPicture);
		}
		// Example: if ivCancel is missing, the check for linearAddPicture never runs, and the
		// message names R.id.ivCancel.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
