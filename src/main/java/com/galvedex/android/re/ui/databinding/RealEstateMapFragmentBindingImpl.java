/*
 * Concrete binding for the map screen. It resolves 22 view slots once, exposes 19 of them through
 * the parent fields and keeps the root frame plus two included bindings, one for the base map and
 * one for the expanded search layout. It has no variables of its own, so its state is a single
 * dirty flag. Each invalidation, pending check, bind pass and lifecycle-owner change is applied to
 * this binding and then to both children, base map first.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvedex.android.maps.PicassoView;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.maps.databinding.BaseMapFragmentBinding;
import com.galvedex.android.maps.databinding.SearchExpandedLayoutV2Binding;
import com.galvedex.android.re.ui.exposedfilters.ExposedFilterBar;
import com.galvedex.android.ui.base.SmartToggleControl;
import com.galvedex.android.ui.base.ZillowToolbar;
import com.galvedex.android.ui.controls.CollapsedFiltersButton;
import com.galvedex.android.ui.controls.EducationalPopup;

public class RealEstateMapFragmentBindingImpl extends RealEstateMapFragmentBinding {
    /**
     * 22 slots: 0 is the root frame, 1 the map layout, 2 and 3 the two included bindings, and 4 to
     * 21 the views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final SearchExpandedLayoutV2Binding mboundView01;
    private final BaseMapFragmentBinding mboundView1;

    static {
        // The root (slot 0) includes the expanded search layout, whose binding is stored in slot
        // 3.
        sIncludes.setIncludes(0, new String[]{"search_expanded_layout_v2"}, new int[]{3}, new int[]{com.galvedex.android.maps.R.layout.search_expanded_layout_v2});
        // The map layout (slot 1) includes the base map fragment, whose binding is stored in slot
        // 2; the slot numbers do not follow the order of these lines.
        sIncludes.setIncludes(1, new String[]{"base_map_fragment"}, new int[]{2}, new int[]{com.galvedex.android.maps.R.layout.base_map_fragment});
        sViewsWithIds = new SparseIntArray();
        // Eighteen ids fill slots 4 to 21; for example, the map view is slot 20 and the card pager
        // is slot 21.
        sViewsWithIds.put(R.id.search_toolbar, 4);
        sViewsWithIds.put(R.id.search_toolbar_content, 5);
        sViewsWithIds.put(R.id.list_item, 6);
        sViewsWithIds.put(R.id.recent_search_hint, 7);
        sViewsWithIds.put(R.id.current_location, 8);
        sViewsWithIds.put(R.id.collapsed_filter_button, 9);
        sViewsWithIds.put(R.id.exposed_filter_bar, 10);
        sViewsWithIds.put(R.id.smart_toggle_control, 11);
        sViewsWithIds.put(R.id.smart_toggle_educational_popup, 12);
        sViewsWithIds.put(R.id.whats_new_tutorial_callout, 13);
        sViewsWithIds.put(R.id.whats_new_tutorial_callout_text, 14);
        sViewsWithIds.put(R.id.homesmap_layout_shared_mapview_buttons, 15);
        sViewsWithIds.put(R.id.homesmap_layout_shared_save_search_button, 16);
        sViewsWithIds.put(R.id.homesmap_layout_shared_draw_button, 17);
        sViewsWithIds.put(R.id.homesmap_layout_new_shared_save_search_button, 18);
        sViewsWithIds.put(R.id.homesmap_layout_new_shared_draw_button, 19);
        sViewsWithIds.put(R.id.map_picasso_view, 20);
        sViewsWithIds.put(R.id.map_card_pager, 21);
    }

    public RealEstateMapFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 22-slot array that the private constructor then casts slot by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The base map binds before the search layout, and both run only after this binding's flag
        // is cleared.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView01);
    }

    private RealEstateMapFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its fixed slot: for example, collapsedFilterButton from 9,
        // homesmapLayout from 1, the search toolbar from 4 and mapCardPager from 21. Several slots
        // share a type, so a wrong index may not fail the cast.
        super(bindingComponent, root, 0, (CollapsedFiltersButton) bindings[9], (ImageButton) bindings[8], (ExposedFilterBar) bindings[10], (RelativeLayout) bindings[1], (FloatingActionButton) bindings[19], (FloatingActionButton) bindings[18], (FloatingActionButton) bindings[17], (LinearLayout) bindings[15], (FloatingActionButton) bindings[16], (TextView) bindings[6], (ViewPager) bindings[21], (PicassoView) bindings[20], (TextView) bindings[7], (ZillowToolbar) bindings[4], (LinearLayout) bindings[5], (SmartToggleControl) bindings[11], (EducationalPopup) bindings[12], (LinearLayout) bindings[13], (TextView) bindings[14]);
        this.mDirtyFlags = -1L;
        this.homesmapLayout.setTag(null);
        // The parent does not expose the root, so it is kept here and its binding tag is cleared.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (SearchExpandedLayoutV2Binding) bindings[3];
        // Both includes are registered as contained, so their rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (BaseMapFragmentBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Schedules the first bind pass; nothing is bound during construction.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Both children are invalidated before the rebind request, so one pass refreshes all three
        // bindings.
        this.mboundView1.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class first, then to the base map and the search layout in
        // that order.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }
}
