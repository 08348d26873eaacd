/*
 * Binds the large-screen variant of the market trends layout to the same MarketTrendsLayoutBinding
 * fields, using a seven-slot array filled by mapBindings with the DrawerLayout root at index 0.
 * Only the slot numbering differs from the other variant, so each cast below must match this
 * class's own table. Without variables or observed fields, executeBindings just clears the dirty
 * flag.
 */
package com.galvedex.android.mortgage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvedex.android.mortgage.R;

public class MarketTrendsLayoutBindingLargeImpl extends MarketTrendsLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Here the landscape graph container is slot 1 and the portrait container slot 2, swapped
        // relative to the other variant.
        sViewsWithIds.put(R.id.market_trends_graph_container_landscape, 1);
        sViewsWithIds.put(R.id.market_trends_graph_container_portrait, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.market_trends_form_fragment, 4);
        sViewsWithIds.put(R.id.rate_button_holder, 5);
        sViewsWithIds.put(R.id.compare_rates_button, 6);
    }

    public MarketTrendsLayoutBindingLargeImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarketTrendsLayoutBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Landscape comes from slot 1 and portrait from slot 2, matching this table; the other
        // arguments are button 6, drawer 0, form 4, holder 5 and scroll view 3.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (ScrollView) bindings[3]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single dirty bit set under the instance lock is enough, since there is nothing finer
        // to invalidate.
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
    public boolean setVariable(int variableId, Object variable)  {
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
}
