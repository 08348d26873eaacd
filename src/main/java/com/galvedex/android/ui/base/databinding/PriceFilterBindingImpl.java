/*
 * Concrete binding for the price filter layout, which has no variables. mapBindings walks the
 * inflated tree once and fills an eight-slot array: the root is at index 0 and the views with ids
 * are at 1 to 7. The private constructor hands slots 1 to 7 to the abstract parent as its public
 * view fields. A dirty-flag long, guarded by the instance lock, records whether a rebind is
 * pending. invalidateAll sets it and executeBindings clears it, with nothing written to the views
 * in between.
 */
package com.galvedex.android.ui.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.R;

/**
 * Binds the price_filter layout: the root is slot 0 and the views found by id follow in field order.
 */
public class PriceFilterBindingImpl extends PriceFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // indices the private constructor casts, or a view lands in the wrong field or fails its
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floating_bubble, 1);
        sViewsWithIds.put(R.id.floating_bubble_spacer, 2);
        sViewsWithIds.put(R.id.monthly_price, 3);
        sViewsWithIds.put(R.id.price_label, 4);
        sViewsWithIds.put(R.id.range_seekbar, 5);
        sViewsWithIds.put(R.id.rent_price, 6);
        sViewsWithIds.put(R.id.sale_price, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PriceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus seven views with ids. The count must be one more than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PriceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.galvedex.android.ui.controls.RangeSeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the root carried for matching. setRootTag then records this
        // binding on the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending bind, so hasPendingBindings stays true until the first
        // executeBindings.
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
        // The layout declares no variables, so every id returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags. With no variables there are no views to update, so the visible
        // effect is that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
