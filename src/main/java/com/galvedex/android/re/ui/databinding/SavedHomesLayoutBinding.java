/*
 * Wraps the saved-homes screen layout, whose LinearLayout root includes a toolbar layout and a
 * card layout, each getting its own child binding. The static sIncludes table makes mapBindings
 * create both child bindings, and the constructor registers them as contained bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to both
 * children after handling this binding's own mDirtyFlags, so the parent drives the children's
 * updates. A change reported for the toolbar in local field 0 sets bit 0x1.
 */
package com.galvedex.android.re.ui.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public class SavedHomesLayoutBinding extends ViewDataBinding {
    /**
     * Filled in the static block: the root, slot 0, includes the toolbar layout at slot 1 and the
     * card layout at slot 2, of 3 slots in all.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Null because no views are looked up by id; only the root and the two includes are bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final HomesmapCardviewLayoutBinding mboundView01;
    @NonNull
    public final ToolbarAsActionbarV2Binding toolbarAsActionbar;
    private long mDirtyFlags;

    static {
        (sIncludes = new IncludedLayouts(3)).setIncludes(0, new String[]{"toolbar_as_actionbar_v2", "homesmap_cardview_layout"}, new int[]{1, 2}, new int[]{R.layout.toolbar_as_actionbar_v2, com.galvedex.android.rentals.R.layout.homesmap_cardview_layout});
        sViewsWithIds = null;
    }

    public SavedHomesLayoutBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Passes 1 as the local field count, matching the single case handled in onFieldChange.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, SavedHomesLayoutBinding.sIncludes, SavedHomesLayoutBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag((Object) null);
        // mapBindings stores a child binding, not a view, in each include slot, so the slots are
        // cast to binding types.
        this.mboundView01 = (HomesmapCardviewLayoutBinding) mapBindings[2];
        // Ties the child to this binding so its pending bindings are run through this parent's
        // executeBindings.
        this.setContainedBinding(this.mboundView01);
        this.toolbarAsActionbar = (ToolbarAsActionbarV2Binding) mapBindings[1];
        this.setContainedBinding(this.toolbarAsActionbar);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Own flags are set before the children are invalidated; each child call also requests
            // a rebind, which contained children hand to this parent.
            this.mDirtyFlags = 2L;
        }
        this.toolbarAsActionbar.invalidateAll();
        this.mboundView01.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, but the children are queried outside it, so no
            // nested lock is held.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarAsActionbar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The children take the same owner, so observation in the included layouts follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarAsActionbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the toolbar binding, is handled; any other field id returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeToolbarAsActionbar((ToolbarAsActionbarV2Binding) o, n2);
            }
        }
    }

    private boolean onChangeToolbarAsActionbar(final ToolbarAsActionbarV2Binding toolbarAsActionbarV2Binding, final int n) {
        // Field id 0 is the all-properties change; other property ids return false and set no
        // flag.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Clears own flags first, then runs each child's bindings in include order: toolbar,
            // then card.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarAsActionbar);
        executeBindingsOn(this.mboundView01);
    }

    @NonNull
    public static SavedHomesLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SavedHomesLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (SavedHomesLayoutBinding) DataBindingUtil.inflate(layoutInflater, com.galvedex.android.rentals.R.layout.saved_homes_layout, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static SavedHomesLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SavedHomesLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(com.galvedex.android.rentals.R.layout.saved_homes_layout, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static SavedHomesLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SavedHomesLayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root tagged with this layout's marker is accepted; anything else throws with the
        // tag found.
        if ("layout/saved_homes_layout_0".equals(view.getTag())) {
            return new SavedHomesLayoutBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for every id without storing the value, as this binding holds no variables
        // of its own.
        return true;
    }
}
