/*
 * Binds one co-shopper row: a boolean select state and a Coshopper object drive the visibility and
 * HTML text of the accept, decline and select buttons, the email line and the status line. Setters
 * record which input changed as a bit in mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits, computes only the values whose inputs changed, and writes them to the
 * views. Bit 0x1 means select state, 0x2 the co-shopper and 0x4 a full refresh; higher bits are
 * set only in the local copy during a pass, to record which branch each choice took. Every read or
 * write of mDirtyFlags is synchronized on this.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.feature.savehomes.BR;
import com.galvedex.android.feature.savehomes.R;

public class CoshopperItemBindingImpl extends CoshopperItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only space_end needs an id entry. Slots 0 to 5 are found by mapBindings through the
        // views' binding tags, which the constructor clears afterwards with setTag(null).
        sViewsWithIds.put(R.id.space_end, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 so that
     * the first pass computes everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CoshopperItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CoshopperItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.acceptButton.setTag(null);
        this.coshopperEmailText.setTag(null);
        this.coshopperStatus.setTag(null);
        this.declineButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5, 0x6 and 0x7 masks, so a full refresh recomputes every
                // group of bindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectState == variableId) {
            // The cast to boolean unboxes, so a null or non-Boolean value for selectState throws
            // instead of being ignored.
            setSelectState((boolean) variable);
        }
        else if (BR.coshopper == variableId) {
            setCoshopper((com.galvedex.android.ui.base.managers.coshopping.Coshopper) variable);
        }
        else {
            // Unknown ids return false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectState(boolean SelectState) {
        this.mSelectState = SelectState;
        synchronized(this) {
            // 0x1 is covered by the 0x5 and 0x7 masks, so a select-state change refreshes the
            // three button visibilities but none of the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectState);
        super.requestRebind();
    }
    @Override
    public void setCoshopper(@Nullable com.galvedex.android.ui.base.managers.coshopping.Coshopper Coshopper) {
        this.mCoshopper = Coshopper;
        synchronized(this) {
            // 0x2 is covered by the 0x6 and 0x7 masks, so a co-shopper change refreshes the texts,
            // the email, the status and the accept button's visibility, but not the select or
            // decline visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coshopper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter called during this pass sets fresh
            // bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectState = mSelectState;
        java.lang.String activityCoshopperEmailTextCoshopperCoshopperUserUserEmail = null;
        com.galvedex.android.ui.base.managers.coshopping.Coshopper coshopper = mCoshopper;
        java.lang.String activityAcceptButtonGetAddButtonTextGetRootGetContextCoshopper = null;
        int activityDeclineButtonVisibilityStateSelectStateValue20 = 0;
        boolean activityCoshopperStatusGetCoshopperStatusTextGetRootGetContextCoshopper1 = false;
        int activityCoshopperStatusVisibilityActivityCoshopperStatusGetCoshopperStatusTextGetRootGetContextCoshopper1Value2Value3 = 0;
        java.lang.String activityCoshopperStatusGetCoshopperStatusTextGetRootGetContextCoshopper2 = null;
        com.galvedex.android.data.UserInfo coshopperUser = null;
        int activitySelectButtonVisibilityStateSelectStateValue0 = 0;
        java.lang.String activityDeclineButtonGetRemoveButtonTextGetRootGetContextCoshopper2 = null;
        boolean activityAcceptButtonGetAddButtonTextGetRootGetContextCoshopper1Empty = false;
        java.lang.String activityAcceptButtonGetAddButtonTextGetRootGetContextCoshopper3 = null;
        int activityAcceptButtonVisibilityStateSelectStateValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // The 0x8, 0x10, 0x200, 0x400, 0x800 and 0x1000 bits only note which selectState
                // branch was taken. Of these, only 0x800 is read later, to decide whether the
                // add-button text must be fetched.
                if (((dirtyFlags & 0x5L) != 0)) {
                    if(selectState) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if (((dirtyFlags & 0x7L) != 0)) {
                    if(selectState) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            if ((dirtyFlags & 0x5L) != 0) {
                // Example: selectState true gives the select button VISIBLE and the decline button
                // GONE; false gives the reverse.
                activitySelectButtonVisibilityStateSelectStateValue0 = ((selectState) ? (View.VISIBLE) : (View.GONE));
                activityDeclineButtonVisibilityStateSelectStateValue20 = ((selectState) ? (View.GONE) : (View.VISIBLE));
            }
        }

        if (((dirtyFlags & 0x6L) != 0)) {

                // With a null coshopper, the user and email stay null, but the three formatter
                // calls below still run with the null coshopper.
                if (coshopper != null) {
                    // read coshopper.user
                    coshopperUser = coshopper.getUser();
                }


                activityCoshopperStatusGetCoshopperStatusTextGetRootGetContextCoshopper2 = com.galvedex.android.feature.savehomes.model.coshopping.CoshopperFormatter.getCoshopperStatusText(getRoot().getContext(), coshopper);
                activityAcceptButtonGetAddButtonTextGetRootGetContextCoshopper3 = com.galvedex.android.feature.savehomes.model.coshopping.CoshopperFormatter.getAddButtonText(getRoot().getContext(), coshopper);
                activityDeclineButtonGetRemoveButtonTextGetRootGetContextCoshopper2 = com.galvedex.android.feature.savehomes.model.coshopping.CoshopperFormatter.getRemoveButtonText(getRoot().getContext(), coshopper);


                if (coshopperUser != null) {
                    // read coshopper.user.userEmail
                    activityCoshopperEmailTextCoshopperCoshopperUserUserEmail = coshopperUser.getUserEmail();
                }
                // Non-empty status text decides the status visibility; bits 0x80 and 0x100 only
                // record that outcome.
                activityCoshopperStatusGetCoshopperStatusTextGetRootGetContextCoshopper1 = !com.galvedex.android.util.StringUtil.isEmpty(activityCoshopperStatusGetCoshopperStatusTextGetRootGetContextCoshopper2);
            if((dirtyFlags & 0x6L) != 0) {
                if(activityCoshopperStatusGetCoshopperStatusTextGetRootGetContextCoshopper1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // status is shown only when there is status text
                activityCoshopperStatusVisibilityActivityCoshopperStatusGetCoshopperStatusTextGetRootGetContextCoshopper1Value2Value3 = ((activityCoshopperStatusGetCoshopperStatusTextGetRootGetContextCoshopper1) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x800 is set only when selectState is false, so the add text is fetched a second time
        // here just to test whether it is empty.
        if ((dirtyFlags & 0x800L) != 0) {

                activityAcceptButtonGetAddButtonTextGetRootGetContextCoshopper = com.galvedex.android.feature.savehomes.model.coshopping.CoshopperFormatter.getAddButtonText(getRoot().getContext(), coshopper);

                activityAcceptButtonGetAddButtonTextGetRootGetContextCoshopper1Empty = com.galvedex.android.util.StringUtil.isEmpty(activityAcceptButtonGetAddButtonTextGetRootGetContextCoshopper);
        }
        // Trace: selectState true forces the flag true, giving GONE whatever the text is.
        // selectState false keeps the isEmpty result from the block above, so non-empty add text
        // gives VISIBLE and empty text gives GONE.
        if (((dirtyFlags & 0x7L) != 0)) {
            if(selectState) {
                    activityAcceptButtonGetAddButtonTextGetRootGetContextCoshopper1Empty = true;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(activityAcceptButtonGetAddButtonTextGetRootGetContextCoshopper1Empty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // accept button is hidden while selecting or when there is no add text
                activityAcceptButtonVisibilityStateSelectStateValue = ((activityAcceptButtonGetAddButtonTextGetRootGetContextCoshopper1Empty) ? (View.GONE) : (View.VISIBLE));
        }
        // The accept visibility depends on both inputs, so it is written on any change.
        if ((dirtyFlags & 0x7L) != 0) {

            this.acceptButton.setVisibility(activityAcceptButtonVisibilityStateSelectStateValue);
        }
        // Texts and the status visibility are written only when the co-shopper changed or
        // everything is refreshed; a select-state change alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.acceptButton, activityAcceptButtonGetAddButtonTextGetRootGetContextCoshopper3, null);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.coshopperEmailText, activityCoshopperEmailTextCoshopperCoshopperUserUserEmail, null);
            this.coshopperStatus.setVisibility(activityCoshopperStatusVisibilityActivityCoshopperStatusGetCoshopperStatusTextGetRootGetContextCoshopper1Value2Value3);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.coshopperStatus, activityCoshopperStatusGetCoshopperStatusTextGetRootGetContextCoshopper2, null);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.declineButton, activityDeclineButtonGetRemoveButtonTextGetRootGetContextCoshopper2, null);
        }
        // Only a select-state change or a full refresh rewrites these two visibilities.
        if ((dirtyFlags & 0x5L) != 0) {

            this.declineButton.setVisibility(activityDeclineButtonVisibilityStateSelectStateValue20);
            this.selectButton.setVisibility(activitySelectButtonVisibilityStateSelectStateValue0);
        }
    }
}
