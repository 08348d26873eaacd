/*
 * Supplies a concrete binding for a tab layout made of a toolbar, a fragment container and a tab
 * bar inside a LinearLayout root, passing the mapped views to the parent class constructor. The
 * layout declares no variables, so a pass only clears the dirty mask.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvedex.android.re.ui.R;

public class MainTabLayoutBindingV21Impl extends MainTabLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.base_fragment_container, 2);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.tab_bar_layout, 3);
    }

    public MainTabLayoutBindingV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the parent constructor, and Java allows no statement before
        // super(...), so the array is computed as an argument to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainTabLayoutBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 1 the toolbar, slot 2 the fragment container and
        // slot 3 the tab bar, as placed by the id table.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (LinearLayout) bindings[0], (LinearLayout) bindings[3], (Toolbar) bindings[1]);
        // Every bit is set until invalidateAll at the end of the constructor replaces the mask
        // with 1.
        this.mDirtyFlags = -1;
        // Clears the binding tag on the parent's baseView field once mapping has used it.
        this.baseView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and true is returned for any id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting the mask is the whole pass and makes hasPendingBindings false until the
            // next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
