/*
 * Binds the home details layout by mapping a fourteen-slot view array and handing the typed views
 * to TemplatedHomedetailsLayoutBinding. It also keeps a child binding for an included toolbar
 * layout. Lifecycle calls on this binding are forwarded to that child, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on both. mDirtyFlags is shared
 * under the object's lock. invalidateAll sets it to 0x4, a change on observed field 0 sets bit
 * 0x1, and executeBindings zeroes it before running the child's bindings.
 */
package com.galvedex.android.re.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding;

public class TemplatedHomedetailsLayoutBindingLargeImpl extends TemplatedHomedetailsLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes toolbar_as_actionbar, whose binding lands in slot 1; slots 2
        // to 13 come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_as_actionbar"},
                new int[] {1},
                new int[] {R.layout.toolbar_as_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.homedetails_scrollview, 2);
        sViewsWithIds.put(R.id.homedetails_scrollview_layout, 3);
        sViewsWithIds.put(com.galvedex.android.maps.R.id.webview_layout, 4);
        sViewsWithIds.put(R.id.webview_progress_bar, 5);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.property_detail_map, 6);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.property_photo_gallery_layout, 7);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.property_detail_preview_map, 8);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.property_detail_maphole_cover, 9);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.drive_time_wrapper, 10);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.drive_time, 11);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.bdp_ula_more_menu_placement_reference, 12);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.homedetails_custom_button_bar, 13);
    }
    private long mDirtyFlags = -1L;
    // the included toolbar layout
    private final ToolbarAsActionbarBinding mboundView0;

    public TemplatedHomedetailsLayoutBindingLargeImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the views first and passes the array to the private constructor, because the super
        // call must come first and already needs the cast views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TemplatedHomedetailsLayoutBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.galvedex.android.ui.controls.HomeDetailsButtonBar) bindings[13]
                , (android.widget.FrameLayout) bindings[0]
                , (com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsScrollView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , null
                , (android.widget.FrameLayout) bindings[6]
                , (com.galvedex.android.ui.controls.TransparentCircle) bindings[9]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                );
        // Clears homedetailsLayout's tag once mapBindings has read it.
        this.homedetailsLayout.setTag(null);
        this.mboundView0 = (ToolbarAsActionbarBinding) bindings[1];
        // Registers the toolbar binding as contained, so rebinds it requests are routed through
        // this binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than OR-ing, so any pending 0x1 is folded
                // into a full invalidation; the toolbar is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so callers waiting on this binding
        // also wait for the child.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; the value must be a ZFontStyle or null, otherwise the cast throws.
        if (4 == variableId) {
            setFont((com.galvedex.android.ui.font.ZFontStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFont(com.galvedex.android.ui.font.ZFontStyle Font) {
        this.mFont = Font;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; its object must be an InstantOfferSocialStickyBinding or
        // the cast throws.
        switch (localFieldId) {
            case 0 :
                return onChangeInstantOfferBottomSheetSocial((InstantOfferSocialStickyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstantOfferBottomSheetSocial(InstantOfferSocialStickyBinding InstantOfferBottomSheetSocial, int fieldId) {
        // Only property id 0 sets bit 0x1. For example, flags 0x0 become 0x1 and true is returned,
        // telling the base class the binding is dirty. A fieldId of 3 returns false and leaves the
        // flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change flagged after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(mboundView0);
    }
}
