/*
 * Concrete binding for the base map fragment layout, which has no data variables and no observed
 * fields. Its static tables tell ViewDataBinding.mapBindings which slot of a five-element array
 * each view with an id goes to. The constructor casts those slots into the parent's fields and
 * then marks the binding dirty. Because nothing is bound, executeBindings only clears the dirty
 * flags, so the rebind cycle runs but never writes to a view.
 */
package com.galvedex.android.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvedex.android.maps.R;

public class BaseMapFragmentBindingImpl extends BaseMapFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The same constant is logged here once at class load and again in both constructors, so
        // building one instance through the public constructor logs it twice.
        ReaperInternal.logMethodEntry(-4201983607746157324L);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This table fixes slots 1 to 4; slot 0 is the root, found without an id, which is why
        // mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.compose_map_view, 2);
        sViewsWithIds.put(R.id.map_progress_bar, 3);
        sViewsWithIds.put(R.id.homesmap_layout_map_mode_switch_button, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public BaseMapFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-4201983607746157324L);
    }
    private BaseMapFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count because the layout has nothing to watch. The slot
        // indices must match the table above; for example, slot 2 is the ComposeView and slot 1
        // the MapView.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[2]
            , (FloatingActionButton) bindings[4]
            , (ProgressBar) bindings[3]
            , (MapView) bindings[1]
            );
        ReaperInternal.logMethodEntry(-4201983607746157324L);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0, replacing the all-ones starting value, and then schedules a
                // rebind.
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
