/*
 * Binds a unit group row with beds and price text views and no variables. A lock-guarded dirty
 * flag is set to 1 by invalidateAll, which also requests a rebind, and cleared by executeBindings,
 * which updates no view.
 */
package com.galvedex.android.maps.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.maps.R;

public class HomeinfocardUnitGroupV2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    public final TextView homeinfocardUnitGroupBeds;
    public final TextView homeinfocardUnitGroupPrice;
    private final LinearLayout rootLayout;

    public HomeinfocardUnitGroupV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 the beds text, 2 the price text.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.homeinfocardUnitGroupBeds = (TextView) bindings[1];
        this.homeinfocardUnitGroupPrice = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once the root is held in slot 0.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever handled.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeinfocard_unit_group_beds, 1);
        sViewsWithIds.put(R.id.homeinfocard_unit_group_price, 2);
    }
}
