/*
 * Connects the saved homes list layout to its views and four included layout bindings, and applies
 * one build-dependent piece of styling: the elevation of the filter and button bar rows and the
 * visibility of the top menu. The static tables tell mapBindings where each included layout and
 * id'd view sits in a 19-slot array, which the private constructor casts into the superclass
 * fields. The included bindings report changes through onFieldChange into mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * those four children after handling this layout's own state.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.savehomes.BR;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.feature.savehomes.di.SavedHomesInjector;
import com.galvedex.android.info.App;

public class SavedHomesListBindingImpl extends SavedHomesListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(-423955512083139452L);
        // Each call names a parent slot and the included layouts inside it. Slot 0 (the root)
        // holds the toolbar, compare banner and sign-in upsell at slots 3, 5 and 6, and slot 2
        // (buttonBarLayout) holds the top menu at slot 4. The 19 matches the slot count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar_v2", "compare_banner_layout", "sign_in_upsell"},
            new int[] {3, 5, 6},
            new int[] {com.galvedex.android.ui.base.legacy.R.layout.toolbar_as_actionbar_v2,
                com.galvedex.android.feature.savehomes.R.layout.compare_banner_layout,
                com.galvedex.android.ui.base.resources.R.layout.sign_in_upsell});
        sIncludes.setIncludes(2, 
            new String[] {"saved_homes_top_menu"},
            new int[] {4},
            new int[] {com.galvedex.android.feature.savehomes.R.layout.saved_homes_top_menu});
        // These views are found by resource id, and each has a fixed slot from 7 to 18 in the
        // bindings array; the casts in the private constructor depend on these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterMineOnlyTextView, 7);
        sViewsWithIds.put(R.id.filterMineOnlySwitch, 8);
        sViewsWithIds.put(R.id.buttonSort, 9);
        sViewsWithIds.put(R.id.buttonCompare, 10);
        sViewsWithIds.put(R.id.margin_adjustment_view, 11);
        sViewsWithIds.put(R.id.compare_button_gleam, 12);
        sViewsWithIds.put(R.id.swipe_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.empty_view, 15);
        sViewsWithIds.put(R.id.list_no_homes_title, 16);
        sViewsWithIds.put(R.id.list_no_homes_text, 17);
        sViewsWithIds.put(R.id.search_for_homes_text, 18);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Used with an already inflated root: mapBindings walks the hierarchy once and fills the
     * 19-slot array that the private constructor reads.
     */
    public SavedHomesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-423955512083139452L);
    }
    private SavedHomesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching cases 0
        // to 3 in onFieldChange. Slot 0 is the root RelativeLayout, slots 1 and 2 are the filter
        // and button bar rows, and slots 3 to 6 are the included bindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.galvedex.android.feature.savehomes.databinding.CompareBannerLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.galvedex.android.ui.base.legacy.databinding.ToolbarAsActionbarV2Binding) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (com.galvedex.android.ui.base.resources.databinding.SignInUpsellBinding) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (com.galvedex.android.feature.savehomes.databinding.SavedHomesTopMenuBinding) bindings[4]
            );
        ReaperInternal.logMethodEntry(-423955512083139452L);
        // Resets the view's tag, which the processed layout uses to mark views for mapBindings.
        this.buttonBarLayout.setTag(null);
        // Makes this binding the child's container, so the child takes part in this binding's
        // passes instead of binding on its own.
        setContainedBinding(this.compareBanner);
        this.filterLayout.setTag(null);
        setContainedBinding(this.legacyToolbar);
        this.rootLayout.setTag(null);
        setContainedBinding(this.signInUpsellId);
        setContainedBinding(this.topMenu);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass applies the build-dependent elevation and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. The assignment replaces any child bits 0x1 to 0x8,
                // which only onFieldChange sets.
                mDirtyFlags = 0x10L;
        }
        legacyToolbar.invalidateAll();
        topMenu.invalidateAll();
        compareBanner.invalidateAll();
        signInUpsellId.invalidateAll();
        // Schedules a later binding pass instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout's own flags are read under the same lock the writers use; the children
            // are consulted only when nothing is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (legacyToolbar.hasPendingBindings()) {
            return true;
        }
        if (topMenu.hasPendingBindings()) {
            return true;
        }
        if (compareBanner.hasPendingBindings()) {
            return true;
        }
        if (signInUpsellId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        legacyToolbar.setLifecycleOwner(lifecycleOwner);
        topMenu.setLifecycleOwner(lifecycleOwner);
        compareBanner.setLifecycleOwner(lifecycleOwner);
        signInUpsellId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; an unknown id returns false
        // and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLegacyToolbar((com.galvedex.android.ui.base.legacy.databinding.ToolbarAsActionbarV2Binding) object, fieldId);
            case 1 :
                return onChangeTopMenu((com.galvedex.android.feature.savehomes.databinding.SavedHomesTopMenuBinding) object, fieldId);
            case 2 :
                return onChangeSignInUpsellId((com.galvedex.android.ui.base.resources.databinding.SignInUpsellBinding) object, fieldId);
            case 3 :
                return onChangeCompareBanner((com.galvedex.android.feature.savehomes.databinding.CompareBannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLegacyToolbar(com.galvedex.android.ui.base.legacy.databinding.ToolbarAsActionbarV2Binding LegacyToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets the toolbar bit 0x1. Specific property ids
        // fall through and return false, so they cause no rebind; the three handlers below follow
        // the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopMenu(com.galvedex.android.feature.savehomes.databinding.SavedHomesTopMenuBinding TopMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInUpsellId(com.galvedex.android.ui.base.resources.databinding.SignInUpsellBinding SignInUpsellId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompareBanner(com.galvedex.android.feature.savehomes.databinding.CompareBannerLayoutBinding CompareBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives mid-pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float filterLayoutElevation = 0;
        float buttonBarLayoutElevation = 0;
        boolean realEstateBuildConfig = false;
        int topMenuVisibility = 0;

        // Only a full invalidate (0x10) recomputes these values. The child bits 0x1 to 0x8 are
        // never tested here, so a child change leads only to the executeBindingsOn calls at the
        // end.
        if ((dirtyFlags & 0x10L) != 0) {
            // the top menu and button bar elevation only apply to the real estate app
            realEstateBuildConfig = SavedHomesInjector.get(getRoot().getContext()).buildInfo().getApp() == App.REAL_ESTATE;
            if((dirtyFlags & 0x10L) != 0) {
                if(realEstateBuildConfig) {
                        dirtyFlags |= 0x540L;
                }
                else {
                        dirtyFlags |= 0x2a0L;
                }
            }
        // On the real estate app, both rows get R.dimen.button_bar_elevation and the top menu is
        // VISIBLE. On any other app, both rows get the shared tool_bar_elevation and the top menu
        // is GONE.
        if(realEstateBuildConfig) {
            filterLayoutElevation = this.filterLayout.getResources().getDimension(R.dimen.button_bar_elevation);
        }
        else {
            filterLayoutElevation = this.filterLayout.getResources().getDimension(com.galvedex.android.ui.base.resources.R.dimen.tool_bar_elevation);
        }
        if(realEstateBuildConfig) {
            buttonBarLayoutElevation = this.buttonBarLayout.getResources().getDimension(R.dimen.button_bar_elevation);
        }
        else {
            buttonBarLayoutElevation = this.buttonBarLayout.getResources().getDimension(com.galvedex.android.ui.base.resources.R.dimen.tool_bar_elevation);
        }
        if(realEstateBuildConfig) {
            topMenuVisibility = android.view.View.VISIBLE;
        }
        else {
            topMenuVisibility = android.view.View.GONE;
        }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // View.setElevation exists only from API 21, so on older devices the elevation is
                // not applied.
                if (getBuildSdkInt() >= 21) {
            this.buttonBarLayout.setElevation(buttonBarLayoutElevation);
            this.filterLayout.setElevation(filterLayoutElevation);
        }
            // Visibility is set on the included layout's root view, because topMenu is a binding
            // and not a view.
            topMenu.getRoot().setVisibility(topMenuVisibility);
        }
        // Children are bound last on every pass, and each child skips the work when it has nothing
        // pending.
        executeBindingsOn(legacyToolbar);
        executeBindingsOn(topMenu);
        executeBindingsOn(compareBanner);
        executeBindingsOn(signInUpsellId);
    }
}
