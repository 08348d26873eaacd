/*
 * Builds the binding for the ZestOffers upsell module: mapBindings fills four slots once, the
 * constructor casts them into the base class's view fields, and the root's tag is swapped for this
 * binding. The layout holds no variables or expressions, so the dirty flag is the only state,
 * raised by invalidateAll and cleared by executeBindings.
 */
package com.galvedex.android.zo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.zo.R;

/**
 * Binds the fragment_zest_offers_upsell_module layout: the root is slot 0 and the views found by
 * id follow in field order.
 */
public class FragmentZestOffersUpsellModuleBindingImpl extends FragmentZestOffersUpsellModuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 follow the base constructor's order: amount, taxes-and-fees link, unlock
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zest_upsell_amount, 1);
        sViewsWithIds.put(R.id.zest_upsell_taxes_fees, 2);
        sViewsWithIds.put(R.id.zest_upsell_unlock, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentZestOffersUpsellModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentZestOffersUpsellModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag; setRootTag then stores this binding on the root view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set without storing the value, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock; with no expressions in the layout, no view is
        // written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
