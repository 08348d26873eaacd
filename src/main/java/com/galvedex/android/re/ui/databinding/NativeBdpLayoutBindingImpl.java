/*
 * Builds NativeBdpLayoutBinding from an inflated screen that contains two included layouts, a
 * toolbar and the header, and keeps the parent and both child bindings in step. mapBindings fills
 * 8 slots, putting the child bindings at slots 2 and 3 and views in the rest, and the constructor
 * registers both children with setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then forward to bdpHeader and
 * mboundView0. Changes reported by the header arrive through onFieldChange as local field 0 and
 * set dirty bit 0x1.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.R;

public class NativeBdpLayoutBindingImpl extends NativeBdpLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the array size in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root FrameLayout, includes toolbar_as_actionbar, whose binding goes to slot
        // 3; the layout id tells mapBindings which child binding to create.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar"},
            new int[] {3},
            new int[] {com.galvedex.android.ui.base.R.layout.toolbar_as_actionbar});
        // Slot 1, an inner LinearLayout, includes the header layout, whose binding goes to slot 2;
        // that is why slot 2 is later cast to NativeBdpHeaderLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"native_bdp_header_layout"},
            new int[] {2},
            new int[] {com.galvedex.android.re.ui.R.layout.native_bdp_header_layout});
        // Plain views with ids take slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homedetails_scrollview, 4);
        sViewsWithIds.put(R.id.property_photo_gallery_layout, 5);
        sViewsWithIds.put(R.id.homedetails_custom_button_bar, 6);
        sViewsWithIds.put(R.id.webview_progress_bar, 7);
    }
    // views
    @NonNull
    private final com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NativeBdpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NativeBdpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the header binding is observed as local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.galvedex.android.re.ui.databinding.NativeBdpHeaderLayoutBinding) bindings[2]
            , (com.galvedex.android.ui.controls.ButtonBarWithProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsNestedScrollView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Marks the header as contained in this binding; the toolbar gets the same call once its
        // field is set.
        setContainedBinding(this.bdpHeader);
        this.homedetailsLayout.setTag(null);
        // The toolbar binding from slot 3 has no public field, so it is kept privately.
        this.mboundView0 = (com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the general flag in the mapping below, and bit 0x1 is left for header
                // changes. The children are then invalidated so that their own views rebind too.
                mDirtyFlags = 0x2L;
        }
        bdpHeader.invalidateAll();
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
        // Pending if this binding or either child has work to do; the own flags are checked first
        // under the lock, and the children outside it.
        if (bdpHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that both children use the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bdpHeader.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBdpHeader((com.galvedex.android.re.ui.databinding.NativeBdpHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBdpHeader(com.galvedex.android.re.ui.databinding.NativeBdpHeaderLayoutBinding BdpHeader, int fieldId) {
        // Only a whole-binding change (BR._all) marks the header dirty; field-specific ids return
        // false.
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
        // The flags are cleared first, then the header and toolbar bindings are executed in that
        // order; this method writes nothing to its own views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bdpHeader);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bdpHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
