/*
 * Binds a unit group row of a home info card, holding its beds and price text views and accepting
 * a font variable. invalidateAll sets the lock-guarded dirty flag to 2 and requests a rebind.
 * executeBindings clears the flag without changing any view, and hasPendingBindings reports
 * whether it is set.
 */
package com.galvedex.android.maps.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.maps.R;
import com.galvedex.android.ui.font.ZFontStyle;

public class HomeinfocardUnitGroupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Font set through setVariable with id 4 or through setFont.
     */
    private ZFontStyle mFont;
    private long mDirtyFlags = -1;
    public final TextView homeinfocardUnitGroupBeds;
    public final TextView homeinfocardUnitGroupPrice;
    private final LinearLayout rootLayout;

    public HomeinfocardUnitGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 the beds text and 2 the price text, as the id
        // table assigns.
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the font; any other id returns false, and a value that is not a ZFontStyle
        // throws ClassCastException.
        if (4 == variableId) {
            setFont((ZFontStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFont(ZFontStyle Font) {
        this.mFont = Font;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change notification is handled.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeinfocard_unit_group_beds, 1);
        sViewsWithIds.put(R.id.homeinfocard_unit_group_price, 2);
    }
}
