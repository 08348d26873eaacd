/*
 * Concrete binding for the onboarding name layout. The static block gives each of the five view
 * ids a slot from 1 to 5. mapBindings fills a six-slot array with slot 0 holding the root
 * LinearLayout, and the private constructor passes the slots to the superclass fields. With no
 * variables or observed fields, the dirty flag only records whether a bind is pending, and
 * executeBindings clears it without touching the views.
 */
package com.galvedex.android.onboarding.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.onboarding.legacy.R;

public class OnboardingNameLayoutBindingImpl extends OnboardingNameLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(-6553436752056599617L);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_name_intro_text, 1);
        sViewsWithIds.put(R.id.onboarding_name_hdr_text, 2);
        sViewsWithIds.put(R.id.onboarding_name_desc_text, 3);
        sViewsWithIds.put(R.id.onboarding_first_name_input, 4);
        sViewsWithIds.put(R.id.onboarding_last_name_input, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OnboardingNameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-6553436752056599617L);
    }
    private OnboardingNameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the id mapping. For example, onboarding_first_name_input was put at 4,
        // so bindings[4] becomes onboardingFirstNameInput. Arguments follow the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ReaperInternal.logMethodEntry(-6553436752056599617L);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag after the LinearLayout's own tag was cleared.
        setRootTag(root);
        // Schedules the first bind; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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
        // The switch is empty because nothing is observed, so this always returns false.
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
