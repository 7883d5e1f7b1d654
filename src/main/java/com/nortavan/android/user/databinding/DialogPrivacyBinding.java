/*
 * Holds typed references to the views of the dialog_privacy layout, whose root is a
 * ConstraintLayout. inflate creates the tree, optionally adds it to a parent, and passes the root
 * to bind. bind needs six children: two plain View entries named line and line1, a LinearLayout
 * and three TextView entries. A holder is only ever built when all of them exist.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.user.R;

public final class DialogPrivacyBinding implements ViewBinding
{
    /**
     * line and line1 are typed as plain View, so any view type carrying those IDs is accepted and
     * callers get only View methods on them.
     */
    public final View line;
    public final View line1;
    public final LinearLayout llContent;
    private final ConstraintLayout rootView;
    public final TextView tvAgree;
    public final TextView tvNotAgree;
    public final TextView tvText;
    
    /**
     * The parameter line2 fills the field line1. bind passes the view it found under R.id.line1 in
     * that position, so the field and ID names match even though the parameter name differs.
     */
    private DialogPrivacyBinding(final ConstraintLayout rootView, final View line, final View line2, final LinearLayout llContent, final TextView tvAgree, final TextView tvNotAgree, final TextView tvText) {
        this.rootView = rootView;
        this.line = line;
        this.line1 = line2;
        this.llContent = llContent;
        this.tvAgree = tvAgree;
        this.tvNotAgree = tvNotAgree;
        this.tvText = tvText;
    }
    
    /**
     * Checks line, line1, llContent, tvAgree, tvNotAgree and tvText in that order. Since id is
     * reassigned before each lookup, a missing tvNotAgree leaves id at R.id.tvNotAgree, and the
     * message names that ID.
     */
    public static DialogPrivacyBinding bind(final View view) {
        int id = R.id.line;
        final View childViewById = ViewBindings.findChildViewById(view, id);
        if (childViewById != null) {
            id = R.id.line1;
            final View childViewById2 = ViewBindings.findChildViewById(view, id);
            if (childViewById2 != null) {
                id = R.id.llContent;
                final LinearLayout llContent = ViewBindings.findChildViewById(view, id);
                if (llContent != null) {
                    id = R.id.tvAgree;
                    final TextView tvAgree = ViewBindings.findChildViewById(view, id);
                    if (tvAgree != null) {
                        id = R.id.tvNotAgree;
                        final TextView tvNotAgree = ViewBindings.findChildViewById(view, id);
                        if (tvNotAgree != null) {
                            id = R.id.tvText;
                            final TextView tvText = ViewBindings.findChildViewById(view, id);
                            if (tvText != null) {
                                // childViewById goes to line and childViewById2 goes to line1.
                                // Swapping them would still compile because both are plain View.
                                // The root cast throws ClassCastException for a
                                // non-ConstraintLayout root.
                                return new DialogPrivacyBinding((ConstraintLayout)view, childViewById, childViewById2, llContent, tvAgree, tvNotAgree, tvText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static DialogPrivacyBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static DialogPrivacyBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false, so the inflated root is returned and can be handed to
        // bind. When b is true, the root is then added to viewGroup, which must be non-null.
        final View inflate = layoutInflater.inflate(R.layout.dialog_privacy, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
