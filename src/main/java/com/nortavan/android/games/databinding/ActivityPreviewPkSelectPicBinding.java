/*
 * Gives typed access to the activity_preview_pk_select_pic layout, a LinearLayout root with
 * eighteen required children. Among them are two project TrapezoidImageView views, a
 * PosterShareRatingLinear, five linearShare containers, two ProgressBars and four TextViews.
 * inflate builds the tree and passes the root to bind, which finds each child in a fixed order and
 * hands them all to the private constructor. The finished binding is immutable and every field
 * refers into the tree returned by getRoot. A missing id makes bind throw naming that id, so no
 * partial binding ever escapes.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.discovery.view.PosterShareRatingLinear;
import com.nortavan.android.games.R;
import com.nortavan.android.rating.view.TrapezoidImageView;

/**
 * PK自由选图预览页面
 */
public final class ActivityPreviewPkSelectPicBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; bind obtains it by casting the given view to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first in bind, so if this id is missing it is the one reported, whatever else is
     * absent.
     */
    @NonNull
    public final ConstraintLayout constraintImages;

    @NonNull
    public final ImageView ivCancel;

    /**
     * Typed as the project's TrapezoidImageView, so the view with this id must be that class or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final TrapezoidImageView ivImageFirst;

    /**
     * Same type rule as ivImageFirst: a plain ImageView under this id fails the cast in bind.
     */
    @NonNull
    public final TrapezoidImageView ivImageSecond;

    @NonNull
    public final ImageView ivVsPic;

    @NonNull
    public final LinearLayout linearPkStatus;

    /**
     * Typed as PosterShareRatingLinear, so the layout must use that class or a subclass for this
     * id.
     */
    @NonNull
    public final PosterShareRatingLinear linearPoster;

    /**
     * One of five LinearLayout containers with linearShare names; bind requires all five and stops
     * at the first one missing.
     */
    @NonNull
    public final LinearLayout linearShareCopyLink;

    @NonNull
    public final LinearLayout linearShareFacebook;

    @NonNull
    public final LinearLayout linearShareIns;

    @NonNull
    public final LinearLayout linearShareMore;

    @NonNull
    public final LinearLayout linearShareSaveImage;

    /**
     * A ProgressBar, paired with progressSecond; bind requires both to be present.
     */
    @NonNull
    public final ProgressBar progressFirst;

    @NonNull
    public final ProgressBar progressSecond;

    /**
     * Paired with tvSecondPkCount; bind requires both TextViews.
     */
    @NonNull
    public final TextView tvFirstPkCount;

    @NonNull
    public final TextView tvPkNumber;

    @NonNull
    public final TextView tvPkTitle;

    @NonNull
    public final TextView tvSecondPkCount;

    /**
     * Private, and reached only from bind after all eighteen lookups succeed, so every NonNull
     * field really is non-null.
     */
    private ActivityPreviewPkSelectPicBinding(@NonNull LinearLayout rootView,
                                              @NonNull ConstraintLayout constraintImages, @NonNull ImageView ivCancel,
                                              @NonNull TrapezoidImageView ivImageFirst,
                                              @NonNull TrapezoidImageView ivImageSecond, @NonNull ImageView ivVsPic,
                                              @NonNull LinearLayout linearPkStatus,
                                              @NonNull PosterShareRatingLinear linearPoster,
                                              @NonNull LinearLayout linearShareCopyLink,
                                              @NonNull LinearLayout linearShareFacebook,
                                              @NonNull LinearLayout linearShareIns,
                                              @NonNull LinearLayout linearShareMore,
                                              @NonNull LinearLayout linearShareSaveImage,
                                              @NonNull ProgressBar progressFirst,
                                              @NonNull ProgressBar progressSecond,
                                              @NonNull TextView tvFirstPkCount, @NonNull TextView tvPkNumber,
                                              @NonNull TextView tvPkTitle, @NonNull TextView tvSecondPkCount) {
        this.rootView = rootView;
        this.constraintImages = constraintImages;
        this.ivCancel = ivCancel;
        this.ivImageFirst = ivImageFirst;
        this.ivImageSecond = ivImageSecond;
        this.ivVsPic = ivVsPic;
        this.linearPkStatus = linearPkStatus;
        this.linearPoster = linearPoster;
        this.linearShareCopyLink = linearShareCopyLink;
        this.linearShareFacebook = linearShareFacebook;
        this.linearShareIns = linearShareIns;
        this.linearShareMore = linearShareMore;
        this.linearShareSaveImage = linearShareSaveImage;
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.tvFirstPkCount = tvFirstPkCount;
        this.tvPkNumber = tvPkNumber;
        this.tvPkTitle = tvPkTitle;
        this.tvSecondPkCount = tvSecondPkCount;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewPkSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent LayoutParams, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewPkSelectPicBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent; the parent only supplies LayoutParams, and
        // attaching is done by hand next.
        View root = inflater.inflate(R.layout.activity_preview_pk_select_pic, parent, false);
        // When attachToParent is true, parent must be non-null because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added, so a missing id throws with the new tree
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewPkSelectPicBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it identifies exactly the view that was
        // not found.
        int id;
        // A labeled block: any break skips the return at its end and goes to the throw; finishing
        // the block normally always returns.
        missingId: {
            id = R.id.constraintImages;
            ConstraintLayout constraintImages = ViewBindings.findChildViewById(rootView, id);
            if (constraintImages == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            // The generic lookup's result is cast to TrapezoidImageView on assignment; a wrong
            // class throws ClassCastException here instead of breaking to the missing-id path.
            id = R.id.ivImageFirst;
            TrapezoidImageView ivImageFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivImageFirst == null) {
                break missingId;
            }

            id = R.id.ivImageSecond;
            TrapezoidImageView ivImageSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivImageSecond == null) {
                break missingId;
            }

            id = R.id.ivVsPic;
            ImageView ivVsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivVsPic == null) {
                break missingId;
            }

            id = R.id.linearPkStatus;
            LinearLayout linearPkStatus = ViewBindings.findChildViewById(rootView, id);
            if (linearPkStatus == null) {
                break missingId;
            }

            id = R.id.linearPoster;
            // As with the TrapezoidImageView lookups, a view of another class under this id throws
            // ClassCastException at this assignment.
            PosterShareRatingLinear linearPoster = ViewBindings.findChildViewById(rootView, id);
            if (linearPoster == null) {
                break missingId;
            }

            id = R.id.linearShareCopyLink;
            LinearLayout linearShareCopyLink = ViewBindings.findChildViewById(rootView, id);
            if (linearShareCopyLink == null) {
                break missingId;
            }

            id = R.id.linearShareFacebook;
            LinearLayout linearShareFacebook = ViewBindings.findChildViewById(rootView, id);
            if (linearShareFacebook == null) {
                break missingId;
            }

            id = R.id.linearShareIns;
            LinearLayout linearShareIns = ViewBindings.findChildViewById(rootView, id);
            if (linearShareIns == null) {
                break missingId;
            }

            id = R.id.linearShareMore;
            LinearLayout linearShareMore = ViewBindings.findChildViewById(rootView, id);
            if (linearShareMore == null) {
                break missingId;
            }

            id = R.id.linearShareSaveImage;
            LinearLayout linearShareSaveImage = ViewBindings.findChildViewById(rootView, id);
            if (linearShareSaveImage == null) {
                break missingId;
            }

            // The two ProgressBars are checked one after another; if both are missing, only
            // progressFirst is reported.
            id = R.id.progressFirst;
            ProgressBar progressFirst = ViewBindings.findChildViewById(rootView, id);
            if (progressFirst == null) {
                break missingId;
            }

            id = R.id.progressSecond;
            ProgressBar progressSecond = ViewBindings.findChildViewById(rootView, id);
            if (progressSecond == null) {
                break missingId;
            }

            id = R.id.tvFirstPkCount;
            TextView tvFirstPkCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstPkCount == null) {
                break missingId;
            }

            id = R.id.tvPkNumber;
            TextView tvPkNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPkNumber == null) {
                break missingId;
            }

            id = R.id.tvPkTitle;
            TextView tvPkTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPkTitle == null) {
                break missingId;
            }

            id = R.id.tvSecondPkCount;
            TextView tvSecondPkCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondPkCount == null) {
                break missingId;
            }

            // All eighteen children are non-null here; the root cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ActivityPreviewPkSelectPicBinding((LinearLayout) rootView, constraintImages, ivCancel,
                    ivImageFirst, ivImageSecond, ivVsPic, linearPkStatus, linearPoster, linearShareCopyLink,
                    linearShareFacebook, linearShareIns, linearShareMore, linearShareSaveImage, progressFirst,
                    progressSecond, tvFirstPkCount, tvPkNumber, tvPkTitle, tvSecondPkCount);
        }
        // getResourceName turns the stored numeric id into its package:type/entry resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers of bind and both inflate
        // overloads need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
