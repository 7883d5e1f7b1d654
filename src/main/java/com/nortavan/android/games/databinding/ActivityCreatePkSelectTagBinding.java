/*
 * Inflates or wraps the activity_create_pk_select_tag layout and exposes eight views under a
 * LinearLayout root. These include a title EditText, a RecyclerView for tags, and text views for a
 * count, a category and posting. The two inflate overloads share one path into bind, which
 * resolves each id in turn and either constructs the holder or throws, naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ActivityCreatePkSelectTagBinding implements ViewBinding {
	/**
	 * bind casts its argument to LinearLayout, so the layout's root must be of that type.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final EditText editTitle;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivPromt;

	/**
	 * Only the view reference is held here. The adapter and layout manager are left for other code
	 * to set.
	 */
	@NonNull
	public final RecyclerView recyclerTag;

	@NonNull
	public final TextView titleNumber;

	@NonNull
	public final TextView tvCategory;

	@NonNull
	public final TextView tvPost;

	@NonNull
	public final View viewLine;

	private ActivityCreatePkSelectTagBinding(@NonNull LinearLayout rootView,
			@NonNull EditText editTitle, @NonNull ImageView ivBack, @NonNull ImageView ivPromt,
			@NonNull RecyclerView recyclerTag, @NonNull TextView titleNumber,
			@NonNull TextView tvCategory, @NonNull TextView tvPost, @NonNull View viewLine) {
		this.rootView = rootView;
		this.editTitle = editTitle;
		this.ivBack = ivBack;
		this.ivPromt = ivPromt;
		this.recyclerTag = recyclerTag;
		this.titleNumber = titleNumber;
		this.tvCategory = tvCategory;
		this.tvPost = tvPost;
		this.viewLine = viewLine;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCreatePkSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCreatePkSelectTagBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// inflate is always told not to attach, so that it returns the inflated root. The parent
		// is still passed so that its layout params apply.
		View root = inflater.inflate(R.layout.activity_create_pk_select_tag, parent, false);
		// A true attachToParent needs a non-null parent, because addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCreatePkSelectTagBinding bind(@NonNull View rootView) {
		int id;
		// id is assigned before each lookup. Leaving this labeled block early therefore keeps the
		// id of the first view that was not found.
		missingId: {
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

			id = R.id.recyclerTag;
			RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
			if (recyclerTag == null) {
				break missingId;
			}

			id = R.id.titleNumber;
			TextView titleNumber = ViewBindings.findChildViewById(rootView, id);
			if (titleNumber == null) {
				break missingId;
			}

			id = R.id.tvCategory;
			TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
			if (tvCategory == null) {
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

			// Only reached when every one of the eight lookups returns a view.
			return new ActivityCreatePkSelectTagBinding((LinearLayout) rootView, editTitle, ivBack,
					ivPromt, recyclerTag, titleNumber, tvCategory, tvPost, viewLine);
		}
		// Example: if recyclerTag is absent, the earlier three lookups pass, and the message names
		// R.id.recyclerTag.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
