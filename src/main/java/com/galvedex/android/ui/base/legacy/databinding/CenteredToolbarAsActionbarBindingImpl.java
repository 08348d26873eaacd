/*
 * Once a centered-toolbar layout is inflated, the public constructor has mapBindings walk the view
 * tree into a two-slot array. The private constructor passes slot 1 to the base class as the
 * toolbar and keeps slot 0 as the root. It then tags the root and calls invalidateAll, which sets
 * the single dirty bit and asks for a rebind. executeBindings only clears that bit, so
 * hasPendingBindings turns false after the first pass and no view is ever written.
 */
package com.galvedex.android.ui.base.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.legacy.R;

/**
 * Binds the centered_toolbar_as_actionbar layout: the root is slot 0 and the views found by id follow in field order.
 */
public class CenteredToolbarAsActionbarBindingImpl extends CenteredToolbarAsActionbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_as_actionbar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CenteredToolbarAsActionbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is one more than the highest slot in sViewsWithIds, which is 1 for the
        // toolbar id, so the array has a place for every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CenteredToolbarAsActionbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.base.ZillowToolbar) bindings[1]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left from inflation, so the tag that setRootTag sets is the one that ties
        // the root to this binding.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
