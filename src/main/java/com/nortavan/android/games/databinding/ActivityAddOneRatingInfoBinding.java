/*
 * Inflates or wraps the activity_add_one_rating_info layout and exposes nine of its child views as
 * final fields under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * each required child by id in a fixed order. It then either builds the holder through the private
 * constructor or throws, naming the first id it could not find. Instances come only from inflate
 * or bind, and no field changes after construction.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ActivityAddOneRatingInfoBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final EditText editDesc;

	@NonNull
	public final EditText editTitle;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivPromt;

	@NonNull
	public final ImageView ivRatePic;

	@NonNull
	public final RelativeLayout relativeTitle;

	@NonNull
	public final TextView titleNumber;

	@NonNull
	public final TextView tvPost;

	@NonNull
	public final View viewLine;

	private ActivityAddOneRatingInfoBinding(@NonNull ConstraintLayout rootView,
			@NonNull EditText editDesc, @NonNull EditText editTitle, @NonNull ImageView ivBack,
			@NonNull ImageView ivPromt, @NonNull ImageView ivRatePic,
			@NonNull RelativeLayout relativeTitle, @NonNull TextView titleNumber,
			@NonNull TextView tvPost, @NonNull View viewLine) {
		this.rootView = rootView;
		this.editDesc = editDesc;
		this.editTitle = editTitle;
		this.ivBack = ivBack;
		this.ivPromt = ivPromt;
		this.ivRatePic = ivRatePic;
		this.relativeTitle = relativeTitle;
		this.titleNumber = titleNumber;
		this.tvPost = tvPost;
		this.viewLine = viewLine;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityAddOneRatingInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAddOneRatingInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed so that its layout params apply, but attach is always false. With
		// true, inflate would return the parent instead of the new root, and bind would then get
		// the wrong view.
		View root = inflater.inflate(R.layout.activity_add_one_rating_info, parent, false);
		// When attachToParent is true, parent must be non-null, because addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAddOneRatingInfoBinding bind(@NonNull View rootView) {
		int id;
		// Each step stores the id before its lookup. Breaking out of this labeled block therefore
		// leaves id set to the first view that was not found.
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

			id = R.id.ivRatePic;
			ImageView ivRatePic = ViewBindings.findChildViewById(rootView, id);
			if (ivRatePic == null) {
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

			id = R.id.viewLine;
			View viewLine = ViewBindings.findChildViewById(rootView, id);
			if (viewLine == null) {
				break missingId;
			}

			// Reached only when all nine lookups return a view.
			return new ActivityAddOneRatingInfoBinding((ConstraintLayout) rootView, editDesc,
					editTitle, ivBack, ivPromt, ivRatePic, relativeTitle, titleNumber, tvPost,
					viewLine);
		}
		// Example: if editDesc is found but editTitle is not, id still holds R.id.editTitle, and
		// the message ends with that id's resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
