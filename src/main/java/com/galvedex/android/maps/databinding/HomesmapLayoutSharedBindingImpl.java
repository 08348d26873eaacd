/*
 * Maps layout/homesmap_layout_shared onto HomesmapLayoutSharedBinding. There is no separate root
 * field here: the LinearLayout root at index 0 goes straight into the base's button-container
 * field, and the two buttons fill slots 1 and 2. The usual one-flag cycle follows, with
 * invalidateAll setting the flag and requesting a rebind and executeBindings clearing it.
 */
package com.galvedex.android.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.maps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Binding of layout/homesmap_layout_shared: it declares no variables, so executeBindings only clears the dirty flags. */
public class HomesmapLayoutSharedBindingImpl extends HomesmapLayoutSharedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homesmap_layout_shared_draw_button, 1);
        // Only the two buttons are listed, since mapBindings places the root at index 0.
        sViewsWithIds.put(R.id.homesmap_layout_shared_save_search_button, 2);
    }

    public HomesmapLayoutSharedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the draw button and the save-search button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomesmapLayoutSharedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[1]
            , (LinearLayout) bindings[0]
            , (FloatingActionButton) bindings[2]
            );
        // The root's tag is cleared through the inherited field, since that field holds the root.
        this.homesmapLayoutSharedMapviewButtons.setTag(null);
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
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
