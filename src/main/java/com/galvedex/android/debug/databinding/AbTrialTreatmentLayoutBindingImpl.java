/*
 * Binds the four TextViews of ab_trial_treatment_layout to the fields of
 * AbTrialTreatmentLayoutBinding. The static table maps each view id to a slot, mapBindings fills
 * those slots from the inflated root, and the private constructor hands them to the superclass in
 * its parameter order. With no variables or observed fields, the only state is one dirty flag.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package com.galvedex.android.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.debug.R;

public class AbTrialTreatmentLayoutBindingImpl extends AbTrialTreatmentLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(-5246627213618812310L);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root RelativeLayout, so the ids take slots 1 to 4, and mapBindings
        // below is asked for 5 slots.
        sViewsWithIds.put(R.id.ab_trial_treatment_name, 1);
        sViewsWithIds.put(R.id.ab_trial_treatment_checked, 2);
        sViewsWithIds.put(R.id.ab_trial_treatment_override, 3);
        sViewsWithIds.put(R.id.ab_trial_treatment_locked, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public AbTrialTreatmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-5246627213618812310L);
    }
    private AbTrialTreatmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: checked comes from slot 2,
        // locked from 4, name from 1 and override from 3. For example,
        // R.id.ab_trial_treatment_name was put at 1, so bindings[1] becomes abTrialTreatmentName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ReaperInternal.logMethodEntry(-5246627213618812310L);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's own tag is cleared so that setRootTag can store this binding there instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This queues a first rebind right after the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value collapses to the single bit this class uses.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Stores nothing and answers true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no view receives bound data here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
