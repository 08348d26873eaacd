package com.galvedex.android.ui.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.legacy.R;

/**
 * This layout has no variables and no observable fields. Binding leaves the views untouched and
 * only toggles the dirty flag.
 */
public class MediastreamChipLayoutBindingImpl extends MediastreamChipLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(-7652234041915051847L);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zillow_owned_header, 2);
        sViewsWithIds.put(R.id.loading_spinner, 3);
        sViewsWithIds.put(R.id.price_type_text, 4);
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.price_suffix_text, 6);
        sViewsWithIds.put(R.id.price_unit_info_text, 7);
        sViewsWithIds.put(R.id.unit_info_container, 8);
        sViewsWithIds.put(R.id.more_info_head_divider, 9);
        sViewsWithIds.put(R.id.more_info_data_text1, 10);
        sViewsWithIds.put(R.id.more_info_data_text2, 11);
        sViewsWithIds.put(R.id.more_info_data_text3, 12);
        sViewsWithIds.put(R.id.price_address_container, 13);
        sViewsWithIds.put(R.id.price_cut_view, 14);
        sViewsWithIds.put(R.id.price_cut_prefix, 15);
        sViewsWithIds.put(R.id.price_cut_text, 16);
        sViewsWithIds.put(R.id.price_change_view, 17);
        sViewsWithIds.put(R.id.price_change_prefix, 18);
        sViewsWithIds.put(R.id.price_change_text, 19);
        sViewsWithIds.put(R.id.home_address_text, 20);
        sViewsWithIds.put(R.id.sale_status_container, 21);
        sViewsWithIds.put(R.id.home_sale_status_image, 22);
        sViewsWithIds.put(R.id.home_sale_status_text, 23);
        sViewsWithIds.put(R.id.homedetails_moreinfoicon, 24);
        sViewsWithIds.put(R.id.sold_date, 25);
        sViewsWithIds.put(R.id.zestimate_text, 26);
        sViewsWithIds.put(R.id.tax_assessed_value, 27);
        sViewsWithIds.put(R.id.rent_zestimate, 28);
        sViewsWithIds.put(R.id.income_restricted_text, 29);
    }
    /**
     * Root RelativeLayout from slot 0, held here because the base class has no field for it.
     */
    private final android.widget.RelativeLayout mboundView0;

    public MediastreamChipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 covers slots 0 through 29. Adding a view needs both a new id entry and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
        // Logged after this(...), which must be the first statement.
        ReaperInternal.logMethodEntry(-7652234041915051847L);
    }
    private MediastreamChipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.flexbox.FlexboxLayout) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[2]
            );
        // Clears the tags on slot 1 and the root once matching is done. setRootTag then attaches
        // this binding to root.
        this.homeCardInfoPanel.setTag(null);
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind. hasPendingBindings stays true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, because there are no per-variable flags to preserve.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling does not hold this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Same lock as the writers, so a flag set on another thread is visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is declared to store the value, so every id reports true.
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
            // Only resets the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
