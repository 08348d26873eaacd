/*
 * Concrete binding for the left tour call-to-action layout. A static table maps each child id to a
 * slot in the array that mapBindings fills, and slot 0 is the root. The private constructor passes
 * the slots on to the superclass fields. A dirty-flag word tracks pending work: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it. The layout has no variables or observed
 * fields, so a rebind updates no views.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;

public class FragmentTourLeftHdpCtaV2BindingImpl extends FragmentTourLeftHdpCtaV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(4861019944761843600L);
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: slot 1 is the tour button,
        // slot 2 the contact button and slot 3 the next-available text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tour_left_hdp_cta_v2_tour_button, 1);
        sViewsWithIds.put(R.id.tour_left_hdp_cta_v2_contact_button, 2);
        sViewsWithIds.put(R.id.tour_left_hdp_cta_v2_next_available_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTourLeftHdpCtaV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root in slot 0 plus the three mapped views. It must stay one
        // more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(4861019944761843600L);
    }
    private FragmentTourLeftHdpCtaV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        ReaperInternal.logMethodEntry(4861019944761843600L);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass through executeBindings happens after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because nothing is bound, and any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }


    /**
     * The initial all-ones value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
