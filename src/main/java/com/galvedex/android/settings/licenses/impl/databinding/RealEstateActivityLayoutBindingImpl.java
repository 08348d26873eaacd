/*
 * Concrete binding for the fragment-container layout. The public constructor finds the views with
 * mapBindings, and the private one stores the FrameLayout and marks the binding dirty. The layout
 * has no variables and no observed fields, so the only binding work is clearing one dirty bit.
 * invalidateAll sets that bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, all under the instance lock.
 */
package com.galvedex.android.settings.licenses.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;

public class RealEstateActivityLayoutBindingImpl extends RealEstateActivityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(2736229638703153174L);
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so a binding is pending from construction; after that only bit
     * 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public RealEstateActivityLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for one bound view; with no includes and no id table, slot 0 of
        // the result is the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(2736229638703153174L);
    }
    private RealEstateActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        ReaperInternal.logMethodEntry(2736229638703153174L);
        // Clears the container's tag and sets the root tag after lookup, then invalidateAll
        // schedules the first binding pass.
        this.fragmentContainer.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
