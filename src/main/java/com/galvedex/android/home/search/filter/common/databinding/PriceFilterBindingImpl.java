/*
 * Concrete binding for price_filter. The public constructor lets mapBindings walk the inflated
 * tree and collect views into an array indexed by sViewsWithIds. The private constructor then
 * passes the array slots to the base fields. No variables are bound, so the dirty flags only
 * record whether a binding pass is pending, and executeBindings just clears them.
 */
package com.galvedex.android.home.search.filter.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.home.search.filter.common.R;
import com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar;

public class PriceFilterBindingImpl extends PriceFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_label, 1);
        sViewsWithIds.put(R.id.floating_bubble_spacer, 2);
        sViewsWithIds.put(R.id.floating_bubble, 3);
        sViewsWithIds.put(R.id.sale_price, 4);
        sViewsWithIds.put(R.id.rent_price, 5);
        sViewsWithIds.put(R.id.monthly_price, 6);
        sViewsWithIds.put(R.id.range_seekbar, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PriceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PriceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds: for example, slot 3 is floating_bubble and slot
        // 7 is range_seekbar. A mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            ,(LinearLayout) bindings[3]
            ,(Space) bindings[2]
            ,(TextView) bindings[6]
            ,(TextView) bindings[1]
            ,(RangeSeekBar) bindings[7]
            ,(TextView) bindings[5]
            ,(TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which the mapper checked before creating this binding.
        // setRootTag then associates the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a single pending full rebind. requestRebind schedules
                // executeBindings, which resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a concurrent invalidateAll is seen.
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
}
