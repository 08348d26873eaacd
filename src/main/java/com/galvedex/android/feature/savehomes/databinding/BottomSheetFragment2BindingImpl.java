/*
 * Connects the tag sheet layout to its binding object. The public constructor has mapBindings scan
 * the inflated tree into a two-entry array, laid out as sViewsWithIds describes. The private
 * constructor casts those entries, clears the root's tag and marks the binding dirty. The layout
 * has no variables or observed fields, so the only state is mDirtyFlags: invalidateAll sets it and
 * executeBindings clears it, each under the object's lock.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.feature.savehomes.R;

/**
 * Keeps only the root view; the tag sheet itself is held by the superclass field.
 */
public class BottomSheetFragment2BindingImpl extends BottomSheetFragment2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout, slot 1 the tag sheet.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.property_tag_sheet, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BottomSheetFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the array as the root plus the one id-only view in sViewsWithIds; nothing is
        // included, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomSheetFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheet) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that mapBindings read to find the root, so the view's own tag is free
        // again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has just set every flag bit (-1); this narrows them to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout declares no variables, so 0x1 is the only dirty bit.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression writes to a view, so a pass only resets the flags, and
            // hasPendingBindings then answers false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
