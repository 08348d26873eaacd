/*
 * Turns an inflated drive-time section into its binding. The constructor asks mapBindings for four
 * slots: the root at 0 and the three views with ids at 1 to 3. It then hands those views to the
 * parent in its parameter order, clears the root's tag and schedules one rebind. That pass only
 * clears mDirtyFlags, because no variable exists.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.R;

/**
 * Binding for a layout with no variables: it maps the views by id, and binding passes do no work.
 */
public class HomesfilterDriveTimeBindingImpl extends HomesfilterDriveTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_filter_drive_time_address, 1);
        sViewsWithIds.put(R.id.home_filter_drive_time_list, 2);
        // The overlay view is slot 3 but the first constructor argument, so slot order and
        // argument order differ here.
        sViewsWithIds.put(R.id.home_filte_drive_time_disable, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomesfilterDriveTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is called before the private constructor, because Java lets nothing run
        // ahead of super().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomesfilterDriveTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.galvedex.android.ui.ClearableAutoCompleteTextView) bindings[1]
            , (com.galvedex.android.ui.controls.SingleSelectableListLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings stays true until the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id or value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always returns false.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
