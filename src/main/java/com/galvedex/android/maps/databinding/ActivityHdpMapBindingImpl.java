/*
 * Finds the views of layout/activity_hdp_map and feeds them to ActivityHdpMapBinding. The static
 * table gives each view with an id a slot in the array that mapBindings fills, and the private
 * constructor casts those slots into the base fields. invalidateAll sets the single dirty flag and
 * asks for a rebind, after which executeBindings clears it. With no variables and no observed
 * fields, a binding pass never changes any view.
 */
package com.galvedex.android.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.galvedex.android.maps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout/activity_hdp_map: it declares no variables, so executeBindings only clears the dirty flags. */
public class ActivityHdpMapBindingImpl extends ActivityHdpMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the array from mapBindings, and slot 0 is kept for the
        // root, so the toolbar at 1 arrives as bindings[1].
        sViewsWithIds.put(R.id.activity_hdp_map_toolbar, 1);
        sViewsWithIds.put(R.id.hdp_map_tab_layout_bar, 2);
        sViewsWithIds.put(R.id.map_fragment_container, 3);
        sViewsWithIds.put(R.id.activity_hdp_map_climate_data_screen, 4);
        sViewsWithIds.put(R.id.activity_hdp_map_street_view_preview_button, 5);
        sViewsWithIds.put(R.id.activity_hdp_map_fab, 6);
        sViewsWithIds.put(R.id.activity_hdp_map_street_view_screen, 7);
        sViewsWithIds.put(R.id.activity_hdp_map_bottom_sheet, 8);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityHdpMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at index 0 plus the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHdpMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[8]
            , (ComposeView) bindings[4]
            , (FloatingActionButton) bindings[6]
            , (ComposeView) bindings[5]
            , (ComposeView) bindings[7]
            , (Toolbar) bindings[1]
            , (TabLayout) bindings[2]
            , (FrameLayout) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's tag; setRootTag then ties the binding to the root view so the binding
        // can be found from that view.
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
            // Any set bit means executeBindings has not run since the last invalidateAll.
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
            // Clearing under the same lock that invalidateAll and hasPendingBindings use keeps the
            // flag from being read partway through a change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
