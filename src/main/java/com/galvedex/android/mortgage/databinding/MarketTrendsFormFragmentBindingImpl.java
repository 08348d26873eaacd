/*
 * Connects the market trends form layout to typed view fields. mapBindings fills a four-slot array
 * with the root LinearLayout at index 0 and the loan program, location and timeframe controls at
 * the indexes listed in sViewsWithIds, and the private constructor passes slots 1 to 3 to the
 * superclass. There are no variables or observed fields, so executeBindings only clears the dirty
 * flag and updates no view.
 */
package com.galvedex.android.mortgage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.SeekBarWithTopLeftLabels;

public class MarketTrendsFormFragmentBindingImpl extends MarketTrendsFormFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loan_program, 1);
        sViewsWithIds.put(R.id.location, 2);
        sViewsWithIds.put(R.id.timeframe, 3);
    }
    // views
    private final LinearLayout mboundView0;

    public MarketTrendsFormFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 4 is the root plus the three mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MarketTrendsFormFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LabeledSettingWithEditableLabel) bindings[1]
            , (LabeledSettingWithEditableLabel) bindings[2]
            , (SeekBarWithTopLeftLabels) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variable ID.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
