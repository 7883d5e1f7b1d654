/*
 * Holds typed references to the views of the bbs_login_activity_sms_code layout. inflate inflates
 * the layout, may attach it to a parent, and passes the root to bind. bind finds sixteen required
 * children by ID, one after another, and builds the holder through the private constructor only if
 * every one is present. A single missing child ends the whole bind with an exception, so callers
 * never get a holder with null fields. All fields are final, and the root stays private behind
 * getRoot.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.round.view.RoundConstraintLayout;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.user.R;

public final class BbsLoginActivitySmsCodeBinding implements ViewBinding
{
    public final CheckBox checkboxAgreement;
    public final RoundConstraintLayout constraintCode;
    public final RoundConstraintLayout constraintPhoneNumber;
    public final EditText editPhoneNumber;
    public final EditText editVerifyCode;
    public final ImageView ivBack;
    public final ImageView ivCodeClear;
    public final ImageView ivPhoneClear;
    public final ImageView ivQqLogin;
    public final ImageView ivWxLogin;
    public final LinearLayout linearAgreement;
    public final LinearLayout linearThirdPart;
    /**
     * Unlike the other fields, this one is private. It is the view bind received, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView tvAgreement;
    public final RoundTextView tvConfirmLogin;
    public final TextView tvGetCode;
    public final TextView tvStartDreamTxt;
    
    /**
     * Takes seventeen arguments by position: the root first, then the children in the order bind
     * finds them. Several share a type: five ImageView, three TextView, two EditText, two
     * RoundConstraintLayout and two LinearLayout. Swapping two arguments of the same type in the
     * call below would still compile but cross the fields.
     */
    private BbsLoginActivitySmsCodeBinding(final ConstraintLayout rootView, final CheckBox checkboxAgreement, final RoundConstraintLayout constraintCode, final RoundConstraintLayout constraintPhoneNumber, final EditText editPhoneNumber, final EditText editVerifyCode, final ImageView ivBack, final ImageView ivCodeClear, final ImageView ivPhoneClear, final ImageView ivQqLogin, final ImageView ivWxLogin, final LinearLayout linearAgreement, final LinearLayout linearThirdPart, final TextView tvAgreement, final RoundTextView tvConfirmLogin, final TextView tvGetCode, final TextView tvStartDreamTxt) {
        this.rootView = rootView;
        this.checkboxAgreement = checkboxAgreement;
        this.constraintCode = constraintCode;
        this.constraintPhoneNumber = constraintPhoneNumber;
        this.editPhoneNumber = editPhoneNumber;
        this.editVerifyCode = editVerifyCode;
        this.ivBack = ivBack;
        this.ivCodeClear = ivCodeClear;
        this.ivPhoneClear = ivPhoneClear;
        this.ivQqLogin = ivQqLogin;
        this.ivWxLogin = ivWxLogin;
        this.linearAgreement = linearAgreement;
        this.linearThirdPart = linearThirdPart;
        this.tvAgreement = tvAgreement;
        this.tvConfirmLogin = tvConfirmLogin;
        this.tvGetCode = tvGetCode;
        this.tvStartDreamTxt = tvStartDreamTxt;
    }
    
    /**
     * Looks up each child ID under the given view in a fixed order, from checkboxAgreement through
     * tvStartDreamTxt. Each nested if goes deeper only when the previous lookup found something,
     * so the sixteenth check is reached only if the first fifteen passed.
     */
    public static BbsLoginActivitySmsCodeBinding bind(final View view) {
        // id is reassigned before every lookup and read only by the throw at the end. If
        // editVerifyCode is the first one missing, id still holds R.id.editVerifyCode when control
        // falls out.
        int id = R.id.checkboxAgreement;
        final CheckBox checkboxAgreement = ViewBindings.findChildViewById(view, id);
        if (checkboxAgreement != null) {
            id = R.id.constraintCode;
            final RoundConstraintLayout constraintCode = ViewBindings.findChildViewById(view, id);
            if (constraintCode != null) {
                id = R.id.constraintPhoneNumber;
                final RoundConstraintLayout constraintPhoneNumber = ViewBindings.findChildViewById(view, id);
                if (constraintPhoneNumber != null) {
                    id = R.id.editPhoneNumber;
                    final EditText editPhoneNumber = ViewBindings.findChildViewById(view, id);
                    if (editPhoneNumber != null) {
                        id = R.id.editVerifyCode;
                        final EditText editVerifyCode = ViewBindings.findChildViewById(view, id);
                        if (editVerifyCode != null) {
                            id = R.id.ivBack;
                            final ImageView ivBack = ViewBindings.findChildViewById(view, id);
                            if (ivBack != null) {
                                id = R.id.ivCodeClear;
                                final ImageView ivCodeClear = ViewBindings.findChildViewById(view, id);
                                if (ivCodeClear != null) {
                                    id = R.id.ivPhoneClear;
                                    final ImageView ivPhoneClear = ViewBindings.findChildViewById(view, id);
                                    if (ivPhoneClear != null) {
                                        id = R.id.ivQqLogin;
                                        final ImageView ivQqLogin = ViewBindings.findChildViewById(view, id);
                                        if (ivQqLogin != null) {
                                            id = R.id.ivWxLogin;
                                            final ImageView ivWxLogin = ViewBindings.findChildViewById(view, id);
                                            if (ivWxLogin != null) {
                                                id = R.id.linearAgreement;
                                                final LinearLayout linearAgreement = ViewBindings.findChildViewById(view, id);
                                                if (linearAgreement != null) {
                                                    id = R.id.linearThirdPart;
                                                    final LinearLayout linearThirdPart = ViewBindings.findChildViewById(view, id);
                                                    if (linearThirdPart != null) {
                                                        id = R.id.tvAgreement;
                                                        final TextView tvAgreement = ViewBindings.findChildViewById(view, id);
                                                        if (tvAgreement != null) {
                                                            id = R.id.tvConfirmLogin;
                                                            final RoundTextView tvConfirmLogin = ViewBindings.findChildViewById(view, id);
                                                            if (tvConfirmLogin != null) {
                                                                id = R.id.tvGetCode;
                                                                final TextView tvGetCode = ViewBindings.findChildViewById(view, id);
                                                                if (tvGetCode != null) {
                                                                    id = R.id.tvStartDreamTxt;
                                                                    final TextView tvStartDreamTxt = ViewBindings.findChildViewById(view, id);
                                                                    if (tvStartDreamTxt != null) {
                                                                        // Reached only when all sixteen lookups succeeded. A
                                                                        // root of any type other than ConstraintLayout fails
                                                                        // here with a ClassCastException.
                                                                        return new BbsLoginActivitySmsCodeBinding((ConstraintLayout)view, checkboxAgreement, constraintCode, constraintPhoneNumber, editPhoneNumber, editVerifyCode, ivBack, ivCodeClear, ivPhoneClear, ivQqLogin, ivWxLogin, linearAgreement, linearThirdPart, tvAgreement, tvConfirmLogin, tvGetCode, tvStartDreamTxt);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its full resource name through the view's own Resources. The
        // message names only the first missing child in check order, even if later ones are
        // missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    /**
     * With no parent and false, the layout is inflated without parent layout parameters and is
     * left detached.
     */
    public static BbsLoginActivitySmsCodeBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static BbsLoginActivitySmsCodeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The parent is passed only for layout parameters. attachToRoot stays false so that the
        // call returns the inflated root itself, which bind expects.
        final View inflate = layoutInflater.inflate(R.layout.bbs_login_activity_sms_code, viewGroup, false);
        // When b is true, viewGroup must be non-null, or addView throws. The child is attached
        // before bind runs, so a failing bind still leaves it in the parent.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root given to bind, typed as ConstraintLayout so callers need no cast.
        return this.rootView;
    }
}
