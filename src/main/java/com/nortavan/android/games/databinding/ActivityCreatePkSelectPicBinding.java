/*
 * Inflates or wraps the activity_create_pk_select_pic layout and exposes eight views under a
 * LinearLayout root. There are two parallel groups, first and second, each made of an add icon, a
 * picture icon and a FrameLayout container. There are also a cancel icon and a next label. Both
 * inflate overloads delegate to bind, which resolves every id in a fixed order and throws with the
 * name of the first one absent.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ActivityCreatePkSelectPicBinding implements ViewBinding {
	/**
	 * Root handed back by getRoot. bind casts the given view to LinearLayout, so any other root
	 * type fails with ClassCastException.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView ivCancel;

	@NonNull
	public final ImageView ivFirstAdd;

	@NonNull
	public final ImageView ivFirstIcon;

	@NonNull
	public final ImageView ivSecondAdd;

	@NonNull
	public final ImageView ivSecondIcon;

	@NonNull
	public final FrameLayout linearAddFirstPicture;

	@NonNull
	public final FrameLayout linearAddSecondPicture;

	@NonNull
	public final TextView tvNext;

	private ActivityCreatePkSelectPicBinding(@NonNull LinearLayout rootView,
			@NonNull ImageView ivCancel, @NonNull ImageView ivFirstAdd, @NonNull ImageView ivFirstIcon,
			@NonNull ImageView ivSecondAdd, @NonNull ImageView ivSecondIcon,
			@NonNull FrameLayout linearAddFirstPicture,
			@NonNull FrameLayout linearAddSecondPicture, @NonNull TextView tvNext) {
		this.rootView = rootView;
		this.ivCancel = ivCancel;
		this.ivFirstAdd = ivFirstAdd;
		this.ivFirstIcon = ivFirstIcon;
		this.ivSecondAdd = ivSecondAdd;
		this.ivSecondIcon = ivSecondIcon;
		this.linearAddFirstPicture = linearAddFirstPicture;
		this.linearAddSecondPicture = linearAddSecondPicture;
		this.tvNext = tvNext;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCreatePkSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCreatePkSelectPicBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so that inflate returns the new root rather than the parent.
		// The parent is still passed so its layout params apply.
		View root = inflater.inflate(R.layout.activity_create_pk_select_pic, parent, false);
		// When attachToParent is true, parent must be non-null, because addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCreatePkSelectPicBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run in the order written. Each sets id first, so a break leaves id pointing at
		// the view that is missing.
		missingId: {
			id = R.id.ivCancel;
			ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
			if (ivCancel == null) {
				break missingId;
			}

			id = R.id.ivFirstAdd;
			ImageView ivFirstAdd = ViewBindings.findChildViewById(rootView, id);
			if (ivFirstAdd == null) {
				break missingId;
			}

			id = R.id.ivFirstIcon;
			ImageView ivFirstIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivFirstIcon == null) {
				break missingId;
			}

			id = R.id.ivSecondAdd;
			ImageView ivSecondAdd = ViewBindings.findChildViewById(rootView, id);
			if (ivSecondAdd == null) {
				break missingId;
			}

			id = R.id.ivSecondIcon;
			ImageView ivSecondIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivSecondIcon == null) {
				break missingId;
			}

			id = R.id.linearAddFirstPicture;
			FrameLayout linearAddFirstPicture = ViewBindings.findChildViewById(rootView, id);
			if (linearAddFirstPicture == null) {
				break missingId;
			}

			id = R.id.linearAddSecondPicture;
			FrameLayout linearAddSecondPicture = ViewBindings.findChildViewById(rootView, id);
			if (linearAddSecondPicture == null) {
				break missingId;
			}

			id = R.id.tvNext;
			TextView tvNext = ViewBindings.findChildViewById(rootView, id);
			if (tvNext == null) {
				break missingId;
			}

			// Reached only when all eight lookups succeed.
			return new ActivityCreatePkSelectPicBinding((LinearLayout) rootView, ivCancel,
					ivFirstAdd, ivFirstIcon, ivSecondAdd, ivSecondIcon, linearAddFirstPicture,
					linearAddSecondPicture, tvNext);
		}
		// Example: if the first five views resolve but linearAddSecondPicture does not, id holds
		// R.id.linearAddSecondPicture and the message ends with its resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
