/*
 * Binds a layout that has a LinearLayout root and two TextViews found by id. The text views are
 * exposed through the superclass, and the root is kept privately. The static id table tells
 * mapBindings which array slot each view with an id fills. The constructor then casts slots 1 and
 * 2 for the superclass and slot 0 for the root. There are no variables or observed fields, so a
 * rebind only clears the dirty flag.
 */
package com.galvedex.android.ui.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.R;

public class VerticalTextListviewBindingImpl extends VerticalTextListviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the count passed to mapBindings (3) and must match the
        // casts in the private constructor. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.homes_list_heading, 1);
        sViewsWithIds.put(R.id.homes_list_start_end_text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VerticalTextListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VerticalTextListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag now that the view has been mapped. setRootTag then
        // attaches this binding to the root so it can be looked up from the view.
        mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
