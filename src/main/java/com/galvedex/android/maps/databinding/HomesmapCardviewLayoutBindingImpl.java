/*
 * Concrete binding for a map card layout whose FrameLayout root includes the base_map_fragment
 * layout. ViewDataBinding.mapBindings fills a four-slot array: slot 0 is the root, slot 1 the
 * included layout's binding, and slots 2 and 3 the two pagers found by id. The layout declares no
 * variables or observable fields, so binding work consists of clearing the dirty flag and
 * forwarding invalidation, pending checks, lifecycle owner and execution to the included binding.
 */
package com.galvedex.android.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.maps.R;

@SuppressWarnings("unchecked")
public class HomesmapCardviewLayoutBindingImpl extends HomesmapCardviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(1362291304462778493L);
        // Four slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Places the base_map_fragment binding, included under the root view in slot 0, into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_map_fragment"},
            new int[] {1},
            new int[] {R.layout.base_map_fragment});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into the listed slots, which the private constructor casts back by
        // the same indices.
        sViewsWithIds.put(R.id.map_card_pager, 2);
        sViewsWithIds.put(R.id.custom_map_card_pager, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    private final BaseMapFragmentBinding baseMapFragment;

    public HomesmapCardviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the views into the slot array first, then hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(1362291304462778493L);
    }
    private HomesmapCardviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.controls.CustomMapCardViewPager) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        ReaperInternal.logMethodEntry(1362291304462778493L);
        this.baseMapFragment = (com.galvedex.android.maps.databinding.BaseMapFragmentBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.baseMapFragment);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root layout's tag that the framework used while mapping views.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // The included layout must rebind whenever this one does.
        baseMapFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one as well.
        if (baseMapFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding's LiveData observers share the same
        // lifecycle.
        baseMapFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever requires a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child runs so that changes arriving during execution
            // mark it dirty again.
            mDirtyFlags = 0;
        }
        // The included binding is the only binding work this layout has.
        executeBindingsOn(baseMapFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
