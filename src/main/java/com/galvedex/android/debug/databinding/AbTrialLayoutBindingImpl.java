/*
 * Binds the views of ab_trial_layout to the fields of AbTrialLayoutBinding. A static table gives
 * each view id a slot, mapBindings fills an array of slots from the inflated root, and the private
 * constructor casts those slots into fields. The layout has no variables or observed fields, so
 * binding is only a dirty-flag cycle. invalidateAll sets a flag and asks for a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether it is set.
 */
package com.galvedex.android.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.debug.R;

public class AbTrialLayoutBindingImpl extends AbTrialLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(-8068527775192112624L);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root ConstraintLayout, so the ids start at 1, and mapBindings is
        // told to allocate 4 slots to match.
        sViewsWithIds.put(R.id.ab_trial_save_button, 1);
        sViewsWithIds.put(R.id.ab_trial_search_box, 2);
        sViewsWithIds.put(R.id.ab_trial_main_list, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AbTrialLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-8068527775192112624L);
    }
    private AbTrialLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by id, not by position. The main list sits in slot 3, so
        // bindings[3] becomes abTrialMainList, while the button comes from slot 1 and the search
        // box from slot 2. Passing 0 as the local field count means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        ReaperInternal.logMethodEntry(-8068527775192112624L);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, and then setRootTag stores this binding on the root so
        // it can be found from that view later.
        setRootTag(root);
        // This marks the binding dirty, so a first executeBindings follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with the single flag used here; the lock
                // guards it against executeBindings running on another thread.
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
            // Stores nothing and reports true for every variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
