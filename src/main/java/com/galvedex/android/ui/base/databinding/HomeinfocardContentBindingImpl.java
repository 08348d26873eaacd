package com.galvedex.android.ui.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.legacy.R;

/**
 * This layout declares no variables and no observable fields. Binding never writes to a view; only
 * the dirty flag changes.
 */
public class HomeinfocardContentBindingImpl extends HomeinfocardContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(4563858623580069347L);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_photo, 1);
        sViewsWithIds.put(R.id.home_card_mls_overlay, 2);
        sViewsWithIds.put(R.id.homeinfocard_checkbox, 3);
        sViewsWithIds.put(R.id.home_card_provider_name, 4);
        sViewsWithIds.put(R.id.home_card_logo, 5);
        sViewsWithIds.put(R.id.home_card_upper_left_corner_text, 6);
        sViewsWithIds.put(R.id.delete_favorite_icon_button, 7);
        sViewsWithIds.put(R.id.save_favorite_icon_button, 8);
        sViewsWithIds.put(R.id.claim_button, 9);
        sViewsWithIds.put(R.id.recommended_label, 10);
        sViewsWithIds.put(R.id.home_card_info_panel, 11);
        sViewsWithIds.put(R.id.price_type_text, 12);
        sViewsWithIds.put(R.id.price_text, 13);
        sViewsWithIds.put(R.id.price_suffix_text, 14);
        sViewsWithIds.put(R.id.price_unit_info_text, 15);
        sViewsWithIds.put(R.id.more_info_head_divider, 16);
        sViewsWithIds.put(R.id.more_info_data_text1, 17);
        sViewsWithIds.put(R.id.more_info_data_text2, 18);
        sViewsWithIds.put(R.id.more_info_data_text3, 19);
        sViewsWithIds.put(R.id.home_address_text, 20);
        sViewsWithIds.put(R.id.home_sale_status_text, 21);
    }

    public HomeinfocardContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 covers root slot 0 plus id slots 1..21. Adding an id entry without raising this count
        // puts its index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
        // Logged after this(...) because a delegating constructor call must be the first
        // statement.
        ReaperInternal.logMethodEntry(4563858623580069347L);
    }
    private HomeinfocardContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.CheckBox) bindings[3]
            , (com.galvedex.android.ui.controls.CheckableRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the root's plain tag once view matching is done. setRootTag then attaches this
        // binding to root.
        this.homeinfocardContent.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because a single flag bit leaves nothing else to
                // keep.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writes mDirtyFlags, so a flag set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared. The argument is not stored, and true is returned for any id.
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
            // Only resets the flag; with no variables there is nothing to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
