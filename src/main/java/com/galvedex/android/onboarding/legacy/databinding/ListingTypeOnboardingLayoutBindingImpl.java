/*
 * Concrete binding for the listing type onboarding layout. The static block maps each view id to a
 * slot in a bindings array. The public constructor lets mapBindings walk the inflated hierarchy
 * into a ten-slot array, and the private constructor hands those slots to the superclass fields.
 * The layout declares no variables or observed fields, so rebinding only moves the dirty flag
 * between pending and clear and never writes to a view.
 */
package com.galvedex.android.onboarding.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.onboarding.legacy.R;

public class ListingTypeOnboardingLayoutBindingImpl extends ListingTypeOnboardingLayoutBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(159689037506448792L);
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so the nine ids below take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listingtype_onboarding_intro_text, 1);
        sViewsWithIds.put(R.id.listingtype_onboarding_hdr_text, 2);
        sViewsWithIds.put(R.id.listingtype_onboarding_desc_text, 3);
        sViewsWithIds.put(R.id.buying_n_selling_btn, 4);
        sViewsWithIds.put(R.id.buying_btn, 5);
        sViewsWithIds.put(R.id.renting_btn, 6);
        sViewsWithIds.put(R.id.selling_btn, 7);
        sViewsWithIds.put(R.id.track_zestimate_btn, 8);
        sViewsWithIds.put(R.id.just_looking_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListingTypeOnboardingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus the nine ids registered in the static block, so every index
        // used in the private constructor fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(159689037506448792L);
    }
    private ListingTypeOnboardingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match the static block. For example, buying_btn was put at 5, so
        // bindings[5] becomes buyingBtn. Arguments follow the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.controls.ToggleButtonWithImage) bindings[5]
            , (com.galvedex.android.ui.controls.ToggleButtonWithImage) bindings[4]
            , (com.galvedex.android.ui.controls.ToggleButtonWithImage) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.galvedex.android.ui.controls.ToggleButtonWithImage) bindings[6]
            , (com.galvedex.android.ui.controls.ToggleButtonWithImage) bindings[7]
            , (com.galvedex.android.ui.controls.ToggleButtonWithImage) bindings[8]
            );
        ReaperInternal.logMethodEntry(159689037506448792L);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag, then setRootTag stores this binding on the root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a bind as pending right away, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track separately.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
