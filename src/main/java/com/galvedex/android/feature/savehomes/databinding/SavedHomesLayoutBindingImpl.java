/*
 * Concrete binding for the saved-homes layout: a LinearLayout root that holds an included toolbar
 * and an included map card view. mapBindings fills a three-slot array. The constructor hands the
 * toolbar to the parent and keeps the root and the card view privately. The dirty-flag methods
 * forward invalidation, lifecycle and execution to both included bindings.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.savehomes.BR;
import com.galvedex.android.maps.databinding.HomesmapCardviewLayoutBinding;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public class SavedHomesLayoutBindingImpl extends SavedHomesLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(7017355560207782047L);
        // Slot 0 is the root, and slots 1 and 2 are the toolbar and card view includes; the size 3
        // must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar_v2", "homesmap_cardview_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_as_actionbar_v2,
                com.galvedex.android.maps.R.layout.homesmap_cardview_layout});
        // No views are located by id outside the includes, so no id table is built.
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    /**
     * The card view binding is held only here, not in a public field, and it is not a watched
     * local field, so onFieldChange never sets a flag for it.
     */
    private final HomesmapCardviewLayoutBinding mboundView01;

    public SavedHomesLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(7017355560207782047L);
    }
    private SavedHomesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the toolbar is observed, as localFieldId 0.
        super(bindingComponent, root, 1
            , (ToolbarAsActionbarV2Binding) bindings[1]
            );
        ReaperInternal.logMethodEntry(7017355560207782047L);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (HomesmapCardviewLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.toolbarAsActionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag with no field; the card view is invalidated directly
                // because it has no bit of its own.
                mDirtyFlags = 0x2L;
        }
        toolbarAsActionbar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarAsActionbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAsActionbar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarAsActionbar((com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarAsActionbar(com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding ToolbarAsActionbar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Both children run even though only the toolbar has a flag, so the card view rebinds
        // whenever this binding does.
        executeBindingsOn(toolbarAsActionbar);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarAsActionbar
        flag 1 (0x2L): null
    flag mapping end*/
}
