/*
 * Concrete binding for the price filter layout. A static table maps each view id to a slot in the
 * array that mapBindings fills from the inflated tree, and the private constructor casts those
 * slots into the base class fields. No variables or observed fields exist, so binding only toggles
 * a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.galvedex.android.home.search.filter.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.home.search.filter.common.R;

public class KingfisherFilterPriceLayoutBindingImpl extends KingfisherFilterPriceLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(-243049634683328910L);
        sIncludes = null;
        // These slot numbers decide which array index each view lands in. The casts in the private
        // constructor rely on them, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_filter_floating_bubble, 1);
        sViewsWithIds.put(R.id.floating_bubble_spacer, 2);
        sViewsWithIds.put(R.id.floating_bubble, 3);
        sViewsWithIds.put(R.id.sale_price, 4);
        sViewsWithIds.put(R.id.rent_price, 5);
        sViewsWithIds.put(R.id.monthly_price, 6);
        sViewsWithIds.put(R.id.range_seekbar, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;
    public KingfisherFilterPriceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the array size: slot 0 for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-243049634683328910L);
    }
    private KingfisherFilterPriceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ReaperInternal.logMethodEntry(-243049634683328910L);
        // Slot 0 is the root LinearLayout. Its tag is cleared, and the root is then tagged so the
        // binding can be found from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any variable id.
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
