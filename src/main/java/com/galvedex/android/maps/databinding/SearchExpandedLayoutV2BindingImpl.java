/*
 * Concrete binding for the expanded search layout. ViewDataBinding.mapBindings fills a ten-slot
 * array: slot 0 holds the ConstraintLayout root and slots 1 to 9 hold the views registered by id.
 * The private constructor casts each slot to its view type and hands them to the parent in its own
 * parameter order. With no included layouts, variables or observable fields, binding only sets and
 * clears a single dirty bit.
 */
package com.galvedex.android.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.maps.R;

@SuppressWarnings("unchecked")
public class SearchExpandedLayoutV2BindingImpl extends SearchExpandedLayoutV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(-4250573326930336321L);
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 9; slot 0 is the root, so changing these numbers
        // requires changing the casts in the private constructor.
        sViewsWithIds.put(R.id.search_expanded_toolbar, 1);
        sViewsWithIds.put(R.id.search_expanded_chip_group_layout, 2);
        sViewsWithIds.put(R.id.search_expanded_chip_group, 3);
        sViewsWithIds.put(R.id.search_expanded_chip_group_clear_button, 4);
        sViewsWithIds.put(R.id.search_view_rotating_text, 5);
        sViewsWithIds.put(R.id.search_expanded_searchview, 6);
        sViewsWithIds.put(R.id.nls_add_another_location_chip, 7);
        sViewsWithIds.put(R.id.search_expanded_searchview_error, 8);
        sViewsWithIds.put(R.id.autocomplete_menu_content, 9);
    }

    public SearchExpandedLayoutV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-4250573326930336321L);
    }
    private SearchExpandedLayoutV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot indices are not sequential;
        // for example, slot 9 (the autocomplete menu content) comes first.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (com.galvedex.android.ui.controls.chipgroup.SearchbarChip) bindings[7]
            , (com.galvedex.android.ui.controls.chipgroup.CombinableChipGroup) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            );
        ReaperInternal.logMethodEntry(-4250573326930336321L);
        // The root ConstraintLayout's tag was used during view mapping and is cleared here.
        this.searchExpandedLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because nothing is bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag can be pending, since no child bindings exist.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes never trigger a rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
