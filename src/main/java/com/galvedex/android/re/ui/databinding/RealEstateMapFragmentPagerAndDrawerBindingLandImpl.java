/*
 * Binds the views of the real_estate_map_fragment pager-and-drawer layout that this class is built
 * for. The static tables tell mapBindings which view goes into which slot of a 14-entry array. The
 * private constructor hands slots 3–13 to the superclass as typed fields and keeps the root, the
 * constraint layout and an included map binding for itself. The binding holds no expressions of
 * its own: one dirty flag records that a rebind was requested, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to the included
 * binding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;

public class RealEstateMapFragmentPagerAndDrawerBindingLandImpl extends RealEstateMapFragmentPagerAndDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(1479101151211492501L);
        // The count 14 matches the array size given to mapBindings: slots 0–2 are the root, the
        // constraint layout and the included binding, and slots 3–13 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 includes real_estate_map_fragment_map, and that layout's binding is
        // stored in slot 2, which is why mboundView2 holds a binding rather than a view.
        sIncludes.setIncludes(1, 
            new String[] {"real_estate_map_fragment_map"},
            new int[] {2},
            new int[] {com.galvedex.android.re.ui.R.layout.real_estate_map_fragment_map});
        // Maps each view id to its array slot. For example, compose_pager goes to 6, so
        // bindings[6] becomes the first view handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_card_pager, 3);
        sViewsWithIds.put(R.id.homes_map_search_header, 4);
        sViewsWithIds.put(R.id.custom_map_card_pager, 5);
        sViewsWithIds.put(R.id.compose_pager, 6);
        sViewsWithIds.put(R.id.homes_map_search_reset_button, 7);
        sViewsWithIds.put(R.id.homes_map_climate_data_screen, 8);
        sViewsWithIds.put(R.id.homes_map_tmp_announcement_modal, 9);
        sViewsWithIds.put(R.id.homes_map_coordinator_layout_bottom_sheet, 10);
        sViewsWithIds.put(R.id.homes_map_drawer_bottom_sheet, 11);
        sViewsWithIds.put(R.id.homes_map_sort_save_header, 12);
        sViewsWithIds.put(R.id.homes_map_map_options_bottom_sheet, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.galvedex.android.re.ui.databinding.RealEstateMapFragmentMapBinding mboundView2;

    public RealEstateMapFragmentPagerAndDrawerBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(1479101151211492501L);
    }
    private RealEstateMapFragmentPagerAndDrawerBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvedex.android.propertypager.ComposePager) bindings[6]
            , (com.galvedex.android.ui.controls.CustomMapCardViewPager) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        ReaperInternal.logMethodEntry(1479101151211492501L);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.galvedex.android.re.ui.databinding.RealEstateMapFragmentMapBinding) bindings[2];
        // Links the included binding to this one as its container, so it takes part in this
        // binding's rebinds.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // This runs after the field initializer, so the flag drops from all ones to 1 and the
        // first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag under the lock marks a pending bind. The included binding is
                // invalidated too because its views belong to this layout.
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so nothing is observed and no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated here. Clearing the flag and binding the included layout is the
            // whole bind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
