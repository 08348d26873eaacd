/*
 * Concrete binding for the profile settings layout. The static block assigns the toolbar and list
 * ids to array slots 1 and 2. The public constructor has mapBindings walk the view tree into a
 * three-slot array, with slot 0 holding the root ConstraintLayout. The private constructor hands
 * those views to the base class. A single dirty bit with value 2 marks a pending rebind:
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it, because no
 * view property reads the view model.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.app.settings.BR;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.viewmodels.ProfileSettingsViewModel;
import com.galvedex.android.ui.base.ZillowToolbar;

public class ProfileSettingsFragmentBindingImpl extends ProfileSettingsFragmentBinding {
    /**
     * Null, so mapBindings resolves no included layouts.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        ReaperInternal.logMethodEntry(3321616330522131900L);
        IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is taken by the root, so the toolbar gets 1 and the list gets 2; the private
        // constructor reads the views back by these indexes.
        sparseIntArray.put(R.id.toolbar_as_actionbar, 1);
        sViewsWithIds.put(R.id.app_settings_list, 2);
    }

    public ProfileSettingsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 3 is the array size: the root plus the two views that have ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(3321616330522131900L);
    }

    private ProfileSettingsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[2], (ZillowToolbar) bindings[1]);
        ReaperInternal.logMethodEntry(3321616330522131900L);
        // Starts as all ones, then invalidateAll narrows it to 2, so hasPendingBindings reports
        // true until the first executeBindings.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then attaches this binding to the view so
        // it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the lone dirty bit under the lock; requestRebind runs outside the lock and
            // schedules executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only BR.viewModel is accepted, and any other id returns false. An object that is not a
        // ProfileSettingsViewModel, passed with that id, throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileSettingsViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stores the model without marking anything dirty, so no rebind follows.
     */
    public void setViewModel(ProfileSettingsViewModel profileSettingsViewModel) {
        this.mViewModel = profileSettingsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the same lock as invalidateAll; there is no expression to
            // evaluate.
            this.mDirtyFlags = 0;
        }
    }
}
