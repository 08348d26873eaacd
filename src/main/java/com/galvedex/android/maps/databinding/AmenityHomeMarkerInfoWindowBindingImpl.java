/*
 * Finds the title and snippet text views of layout/amenity_home_marker_info_window inside its
 * LinearLayout root and passes them to AmenityHomeMarkerInfoWindowBinding. invalidateAll raises
 * one dirty flag and requests a rebind. executeBindings only lowers that flag, since nothing is
 * bound.
 */
package com.galvedex.android.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.maps.R;

/** Binding of layout/amenity_home_marker_info_window: it declares no variables, so executeBindings only clears the dirty flags. */
public class AmenityHomeMarkerInfoWindowBindingImpl extends AmenityHomeMarkerInfoWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title is slot 1 and snippet is slot 2, with slot 0 taken by the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.snippet, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AmenityHomeMarkerInfoWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmenityHomeMarkerInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes snippet before title, so bindings[2] comes first here. Both
        // are TextViews, so swapping them would not fail a cast.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts a pending pass, and hasPendingBindings reports true until executeBindings
                // sets the flags back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
