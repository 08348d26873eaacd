/*
 * Concrete binding for real_estate_map_fragment_pager_and_drawer, with no variables. Its
 * FrameLayout root includes real_estate_map_fragment_map, and eleven views with IDs fill the
 * public fields. mapBindings fills thirteen slots, which the private constructor casts in a fixed
 * order. Invalidation, pending checks, the lifecycle owner and execution all pass to the included
 * map binding, which in turn passes them to its own base map binding. So one call here reaches
 * three levels.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emergetools.reaper.ReaperInternal;

public class RealEstateMapFragmentPagerAndDrawerBindingImpl extends RealEstateMapFragmentPagerAndDrawerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(-4456316112382398849L);
        // Slot 0 is the root, slot 1 the included map binding and slots 2 to 12 the views with
        // IDs, thirteen in all. setIncludes(0, …) places the include directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"real_estate_map_fragment_map"},
            new int[] {1},
            new int[] {com.galvedex.android.re.ui.R.layout.real_estate_map_fragment_map});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view ID to the slot the private constructor reads. For example,
        // compose_pager at slot 4 becomes composePager, so moving a slot here means changing the
        // matching cast below.
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.map_card_pager, 2);
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.custom_map_card_pager, 3);
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.compose_pager, 4);
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.homes_map_search_reset_button, 5);
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.homes_map_climate_data_screen, 6);
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.homes_map_tmp_announcement_modal, 7);
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.homes_map_coordinator_layout_bottom_sheet, 8);
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.homes_map_drawer_bottom_sheet, 9);
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.homes_map_search_header, 10);
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.homes_map_sort_save_header, 11);
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.homes_map_map_options_bottom_sheet, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final com.galvedex.android.re.ui.databinding.RealEstateMapFragmentMapBinding mboundView0;

    public RealEstateMapFragmentPagerAndDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The thirteen-slot array must exist before the super call, since the fields are read from
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-4456316112382398849L);
    }
    private RealEstateMapFragmentPagerAndDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example,
        // bindings[5], the search reset button, is the eighth argument and lands in
        // homesMapSearchResetButton.
        super(bindingComponent, root, 0
            , (com.galvedex.android.propertypager.ComposePager) bindings[4]
            , (com.galvedex.android.ui.controls.CustomMapCardViewPager) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        ReaperInternal.logMethodEntry(-4456316112382398849L);
        this.mboundView0 = (com.galvedex.android.re.ui.databinding.RealEstateMapFragmentMapBinding) bindings[1];
        // Makes the included map binding a child, so it rebinds and follows lifecycle changes
        // along with this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Moves the dirty flag from all bits set to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The map binding's own invalidateAll goes on to invalidate its base map binding, so the
        // whole chain rebinds.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere in the included chain counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so any ID is accepted and success is reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe lifecycle-aware data with the
        // same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this level's flag, then executes the included map binding, which runs its own
        // nested binding in turn.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
