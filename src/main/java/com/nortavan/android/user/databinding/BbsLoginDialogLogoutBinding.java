/*
 * Holds typed references to the views of the bbs_login_dialog_logout layout: a TextView named
 * content and two MediumBoldTxextView children. The root must be a LinearLayout. inflate creates
 * the tree and then calls bind, which either returns a holder with all three fields non-null or
 * throws.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.user.R;

public final class BbsLoginDialogLogoutBinding implements ViewBinding
{
    public final TextView content;
    private final LinearLayout rootView;
    public final MediumBoldTxextView tvCancel;
    public final MediumBoldTxextView tvLogput;
    
    private BbsLoginDialogLogoutBinding(final LinearLayout rootView, final TextView content, final MediumBoldTxextView tvCancel, final MediumBoldTxextView tvLogput) {
        this.rootView = rootView;
        this.content = content;
        this.tvCancel = tvCancel;
        this.tvLogput = tvLogput;
    }
    
    /**
     * Checks content, then tvCancel, then tvLogput. The first null result stops the search, and id
     * then holds that ID for the message. For example, with content present but tvCancel absent,
     * the message names tvCancel.
     */
    public static BbsLoginDialogLogoutBinding bind(final View view) {
        int id = R.id.content;
        final TextView content = ViewBindings.findChildViewById(view, id);
        if (content != null) {
            id = R.id.tvCancel;
            final MediumBoldTxextView tvCancel = ViewBindings.findChildViewById(view, id);
            if (tvCancel != null) {
                id = R.id.tvLogput;
                final MediumBoldTxextView tvLogput = ViewBindings.findChildViewById(view, id);
                if (tvLogput != null) {
                    // Every lookup succeeded here. The root is cast to LinearLayout, so another
                    // root type throws ClassCastException.
                    return new BbsLoginDialogLogoutBinding((LinearLayout)view, content, tvCancel, tvLogput);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static BbsLoginDialogLogoutBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static BbsLoginDialogLogoutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflates without attaching so that the returned view is the layout's own root. A
        // non-null viewGroup still supplies layout parameters, and b decides whether it is added
        // below.
        final View inflate = layoutInflater.inflate(R.layout.bbs_login_dialog_logout, viewGroup, false);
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
