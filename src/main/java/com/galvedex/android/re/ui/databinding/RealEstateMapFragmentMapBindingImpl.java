/*
 * Concrete binding for real_estate_map_fragment_map, with no variables and one included
 * base_map_fragment layout nested in a FrameLayout. The public constructor maps the view tree into
 * four slots: root, FrameLayout, included binding and PicassoView. The private constructor then
 * reads the fields from those slots. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are all passed on to the included binding, while a single dirty flag tracks this
 * level.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emergetools.reaper.ReaperInternal;

public class RealEstateMapFragmentMapBindingImpl extends RealEstateMapFragmentMapBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(406425197552671735L);
        // The size 4 matches the four binding slots. setIncludes(1, …) records that the view at
        // slot 1 holds the base_map_fragment include, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"base_map_fragment"},
            new int[] {2},
            new int[] {com.galvedex.android.maps.R.layout.base_map_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        // The PicassoView has an ID but no expressions, so mapBindings finds it by ID and puts it
        // in slot 3.
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.map_picasso_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.galvedex.android.maps.databinding.BaseMapFragmentBinding mboundView11;

    public RealEstateMapFragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run first because its array feeds the super call. The count 4 has to
        // agree with sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(406425197552671735L);
    }
    private RealEstateMapFragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.galvedex.android.maps.PicassoView) bindings[3]
            );
        ReaperInternal.logMethodEntry(406425197552671735L);
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free for
        // other uses.
        this.homesmapLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.galvedex.android.maps.databinding.BaseMapFragmentBinding) bindings[2];
        // Registers the included binding as a child, so it rebinds and follows the lifecycle along
        // with this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // The dirty flag starts with all bits set. invalidateAll resets it to 0x1 and requests a
        // rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because no variables exist; any non-zero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have work pending even when this level is clean, so both are
        // checked.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables. The method stores nothing and reports success for any ID.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Resets this level first, then runs any pending bindings of the included base map
        // binding.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
