/*
 * Binds the zip-code label layout. The constructor maps six slots from the root, casts five of
 * them into the base fields, tags the root and schedules a first pass. No variables or observables
 * exist, so each rebind only clears the dirty mask.
 */
package com.galvedex.android.mortgage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.mortgage.R;

public class ZipCodeTextLabelLayoutBindingImpl extends ZipCodeTextLabelLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow layout order, from the label at 1 to the progress bar at 5. Slot 0
        // is the root.
        sViewsWithIds.put(R.id.editfield_label, 1);
        sViewsWithIds.put(R.id.editfield_value, 2);
        sViewsWithIds.put(R.id.editfield_alternate_value, 3);
        sViewsWithIds.put(R.id.gps_button, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    // views
    private final LinearLayout mboundView0;

    public ZipCodeTextLabelLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root LinearLayout plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZipCodeTextLabelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from slot order: alternate value (slot 3) comes first, then label
        // (1), value (2), button (4) and progress bar (5).
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[4]
            , (ProgressBar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up later.
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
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
