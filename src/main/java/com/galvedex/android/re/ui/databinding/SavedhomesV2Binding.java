/*
 * Wraps a layout that is a single FrameLayout, exposed as savedHomesLayout. The constructor takes
 * it from slot 0 of a one-slot mapBindings array, clears its marker tag, tags the root with this
 * binding and invalidates. With no variables or observed fields, mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package com.galvedex.android.re.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvedex.android.rentals.R;

public class SavedhomesV2Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout savedHomesLayout;
    private long mDirtyFlags;

    public SavedhomesV2Binding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // With no includes and no id table, the array holds just the root at index 0.
        this.savedHomesLayout = (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, SavedhomesV2Binding.sIncludes, SavedhomesV2Binding.sViewsWithIds)[0];
        // Removes the layout marker tag, so the static bind rejects this root if called with it
        // again.
        this.savedHomesLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only nonzero value used, enough for hasPendingBindings to report true.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, since the constructor passes 0 local fields.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any id and ignores the value, so callers setting a variable by id always see
        // success.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SavedhomesV2Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SavedhomesV2Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to viewGroup only when b is true.
        return (SavedhomesV2Binding) DataBindingUtil.inflate(layoutInflater, R.layout.savedhomes_v2, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static SavedhomesV2Binding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SavedhomesV2Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // The detached inflation is checked by bind before a binding is built.
        return bind(layoutInflater.inflate(R.layout.savedhomes_v2, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static SavedhomesV2Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SavedhomesV2Binding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any root whose tag is not this layout's marker, including a null tag, ends in the
        // RuntimeException.
        if ("layout/savedhomes_v2_0".equals(view.getTag())) {
            return new SavedhomesV2Binding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
