/*
 * Holds typed references to the two required children of the
 * bbs_login_bottom_dialog_user_agreement layout, whose root is a LinearLayout. inflate produces
 * the view tree and, if asked, adds it to a parent, then bind checks both IDs and builds the
 * holder.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.user.R;

public final class BbsLoginBottomDialogUserAgreementBinding implements ViewBinding
{
    private final LinearLayout rootView;
    public final TextView tvAgreement;
    public final RoundTextView tvConfirmRead;
    
    private BbsLoginBottomDialogUserAgreementBinding(final LinearLayout rootView, final TextView tvAgreement, final RoundTextView tvConfirmRead) {
        this.rootView = rootView;
        this.tvAgreement = tvAgreement;
        this.tvConfirmRead = tvConfirmRead;
    }
    
    /**
     * Finds tvAgreement first and tvConfirmRead second. If the first is missing, the second is
     * never looked up and the message names tvAgreement.
     */
    public static BbsLoginBottomDialogUserAgreementBinding bind(final View view) {
        int id = R.id.tvAgreement;
        final TextView tvAgreement = ViewBindings.findChildViewById(view, id);
        if (tvAgreement != null) {
            id = R.id.tvConfirmRead;
            final RoundTextView tvConfirmRead = ViewBindings.findChildViewById(view, id);
            if (tvConfirmRead != null) {
                // A root that is not a LinearLayout throws ClassCastException at this cast.
                return new BbsLoginBottomDialogUserAgreementBinding((LinearLayout)view, tvAgreement, tvConfirmRead);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static BbsLoginBottomDialogUserAgreementBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static BbsLoginBottomDialogUserAgreementBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false, so the inflated root is returned. Attaching happens below only
        // when b is true, which needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.bbs_login_bottom_dialog_user_agreement, viewGroup, false);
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
