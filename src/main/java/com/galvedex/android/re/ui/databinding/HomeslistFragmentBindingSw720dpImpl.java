/*
 * Binds the sw720dp variant of the homes list fragment layout to the fields of
 * HomeslistFragmentBinding. mapBindings collects eleven slots: the root LinearLayout, an included
 * toolbar_as_actionbar binding, and the list, progress bar, button bar, collapsible section and
 * empty-state views. This variant also has a container around the empty-state texts. Views the
 * layout lacks go to the superclass as null. Invalidation, pending checks and the lifecycle owner
 * are forwarded to the included toolbar, and a whole-binding change from the toolbar sets a local
 * dirty bit that triggers a rebind here.
 */
package com.galvedex.android.re.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HomeslistFragmentBindingSw720dpImpl extends HomeslistFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The include entry puts toolbar_as_actionbar, found under the root at index
        // 0, in slot 1 as a child binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar"},
            new int[] {1},
            new int[] {com.galvedex.android.re.ui.R.layout.toolbar_as_actionbar});
        // Slots 2 to 6 match the sw600dp layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.coshopping_section, 2);
        sViewsWithIds.put(android.R.id.list, 3);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.list_progress_bar, 4);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.homelist_fragment_button_bar, 5);
        sViewsWithIds.put(android.R.id.empty, 6);
        // The text container takes slot 7, which pushes the title, text and collections views to
        // 8, 9 and 10.
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.list_no_homes_text_container, 7);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.list_no_homes_title, 8);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.list_no_homes_text, 9);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.list_no_homes_collections, 10);
    }
    // views
    @NonNull
    private final com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding mboundView0;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarAsActionbar
    flag mapping end*/

    public HomeslistFragmentBindingSw720dpImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped before the superclass constructor runs and are passed through a
        // private constructor, because super must be the first call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeslistFragmentBindingSw720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the toolbar at local id 0. The argument order is
        // fixed by the superclass constructor. Compared with sw600dp, the eleventh argument is the
        // text container from bindings[7] instead of null, and title, text and collections come
        // from 8, 9 and 10.
        super(bindingComponent, root, 1
            , (com.galvedex.android.ui.controls.CollapsibleLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , null
            , (com.galvedex.android.ui.controls.CustomButtonBar) bindings[5]
            , null
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ListView) bindings[3]
            , (com.galvedex.android.re.ui.collections.CollectionTilesView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , null
            , null
            , null
            );
        // Clears the layout marker tag on homeslistLayout before setRootTag stores this binding on
        // root.
        this.homeslistLayout.setTag(null);
        this.mboundView0 = (com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding) bindings[1];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, then invalidates the toolbar before scheduling, so both bindings
                // rebind in the next pass.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the toolbar also makes this binding pending, even when its own flags are
        // 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the font variable
        if (4 == variableId) {
            setFont((com.galvedex.android.ui.font.ZFontStyle) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFont(@Nullable com.galvedex.android.ui.font.ZFontStyle Font) {
        // Writes the inherited mFont only; no flag is set and no rebind is requested.
        this.mFont = Font;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar, as listed in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarAsActionbar((com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarAsActionbar(com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding ToolbarAsActionbar, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Example: with the flags at 0, a whole-binding change from the toolbar
                        // ORs in 0x1, so the flags become 0x1 and hasPendingBindings returns true.
                        // Returning true signals that a rebind is wanted.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Changes to any other toolbar field id are ignored.
        return false;
    }
}
