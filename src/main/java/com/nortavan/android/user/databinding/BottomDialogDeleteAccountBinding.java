/*
 * Holds typed references to the views of the bottom_dialog_delete_account layout: a CheckBox, a
 * RoundTextView and a TextView under a LinearLayout root. Either inflate overload builds the tree
 * and passes it to bind, which requires all three children. The holder only exposes the views; it
 * sets no listeners or state on them.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.user.R;

public final class BottomDialogDeleteAccountBinding implements ViewBinding
{
    public final CheckBox checkboxAgreement;
    private final LinearLayout rootView;
    public final RoundTextView tvConfirm;
    public final TextView tvTitle;
    
    private BottomDialogDeleteAccountBinding(final LinearLayout rootView, final CheckBox checkboxAgreement, final RoundTextView tvConfirm, final TextView tvTitle) {
        this.rootView = rootView;
        this.checkboxAgreement = checkboxAgreement;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }
    
    /**
     * Looks up checkboxAgreement, tvConfirm and tvTitle in that order. The method has only two
     * outcomes: a holder with every field non-null, or a NullPointerException naming the first ID
     * not found.
     */
    public static BottomDialogDeleteAccountBinding bind(final View view) {
        int id = R.id.checkboxAgreement;
        final CheckBox checkboxAgreement = ViewBindings.findChildViewById(view, id);
        if (checkboxAgreement != null) {
            id = R.id.tvConfirm;
            final RoundTextView tvConfirm = ViewBindings.findChildViewById(view, id);
            if (tvConfirm != null) {
                id = R.id.tvTitle;
                final TextView tvTitle = ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // Reached only after all three lookups succeeded. A root that is not a
                    // LinearLayout fails this cast.
                    return new BottomDialogDeleteAccountBinding((LinearLayout)view, checkboxAgreement, tvConfirm, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static BottomDialogDeleteAccountBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Uses attachToRoot false so that the inflated root comes back rather than the parent. When b
     * is true, the root is added to viewGroup by hand, and viewGroup must then be non-null.
     */
    public static BottomDialogDeleteAccountBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.bottom_dialog_delete_account, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
