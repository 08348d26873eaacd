/*
 * Concrete binding for the home details layout that also owns the included toolbar binding. The
 * constructor maps the tree into 27 slots, passes 26 of them to the superclass, registers the
 * toolbar as a contained binding and invalidates everything. Bit 0x1 of the dirty flags marks a
 * whole-binding change reported by the toolbar, and bit 0x2 marks a full invalidation.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the toolbar binding, and
 * executeBindings runs its pending work. No variables are bound, so executeBindings otherwise only
 * clears flags.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.R;

public class MediastreamHomedetailsLayoutBindingImpl extends MediastreamHomedetailsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the slot count. setIncludes(0, ...) records that the root, slot 0, contains one
        // include named toolbar_as_actionbar. Its binding goes in slot 2 and is inflated from the
        // base module's layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar"},
            new int[] {2},
            new int[] {com.galvedex.android.ui.base.R.layout.toolbar_as_actionbar});
        // Ids start at slot 3 because slots 0 to 2 hold the root, the inner LinearLayout found by
        // its binding tag, and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_viewer, 3);
        sViewsWithIds.put(R.id.list_view, 4);
        sViewsWithIds.put(R.id.recyclerSpacer, 5);
        sViewsWithIds.put(R.id.popup_holder, 6);
        sViewsWithIds.put(R.id.main_scroll_layout, 7);
        sViewsWithIds.put(R.id.chip_arrow, 8);
        sViewsWithIds.put(R.id.homedetails_scrollview, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.home_details_holder, 11);
        sViewsWithIds.put(R.id.mortgage_info, 12);
        sViewsWithIds.put(R.id.hdp_price_info, 13);
        sViewsWithIds.put(R.id.hdp_preapproval, 14);
        sViewsWithIds.put(R.id.hdp_zrm_link, 15);
        sViewsWithIds.put(R.id.zillow_owned_hdp_module, 16);
        sViewsWithIds.put(R.id.hdp_property_tag, 17);
        sViewsWithIds.put(R.id.hdp_property_tag_header, 18);
        sViewsWithIds.put(R.id.hdp_property_tag_header_edit, 19);
        sViewsWithIds.put(R.id.hdp_property_tag_list_view, 20);
        sViewsWithIds.put(R.id.hdp_property_tag_add, 21);
        sViewsWithIds.put(R.id.hdp_notes_text, 22);
        sViewsWithIds.put(R.id.claimed_homes_module_container, 23);
        sViewsWithIds.put(R.id.webview_progress_bar, 24);
        sViewsWithIds.put(R.id.hdp_bottom_space, 25);
        sViewsWithIds.put(R.id.homedetails_custom_button_bar, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MediastreamHomedetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MediastreamHomedetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field: the toolbar binding, watched as field 0 so
        // its changes arrive through onFieldChange. Slot 1 is not passed up; it is kept below as
        // mboundView1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[23]
            , (android.widget.Space) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (com.galvedex.android.ui.controls.ButtonBarWithProgressBar) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsNestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Space) bindings[5]
            , (com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.FrameLayout) bindings[16]
            );
        // The root and slot 1 lose the tags that mapBindings used to find them.
        this.homedetailsLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // tied to this binding.
        setContainedBinding(this.toolbarAsActionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the full-invalidation bit. It also invalidates the toolbar binding
                // before the single rebind request, so the included layout is rebound in the same
                // pass.
                mDirtyFlags = 0x2L;
        }
        toolbarAsActionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here, because executeBindings runs
        // it.
        if (toolbarAsActionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the included binding observes with the lifecycle used by this
        // one.
        toolbarAsActionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding. Any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarAsActionbar((com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarAsActionbar(com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding ToolbarAsActionbar, int fieldId) {
        // Only BR._all, meaning the whole included binding changed, sets bit 0x1 and returns true.
        // Any other property id returns false, so no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar's bindings run, so a change reported during
            // that run sets bits again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarAsActionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarAsActionbar
        flag 1 (0x2L): null
    flag mapping end*/
}
