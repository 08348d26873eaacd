/*
 * Binds a view tree for a layout of menu-style items and section headings to typed fields, with no
 * variables or expressions to evaluate. The static table gives each view id a slot, mapBindings
 * fills a 22-slot array from the root, and the private constructor hands those slots to the
 * superclass in its parameter order while keeping slot 0, the root LinearLayout, privately.
 * Rebinding is tracked by one dirty-flag word guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.R;

public class MoreScreenFragmentLayoutBindingImpl extends MoreScreenFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null and creates no nested bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // entries run from 1 to 21, and the array size passed below is 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zillow_logo, 1);
        sViewsWithIds.put(R.id.agent_section, 2);
        sViewsWithIds.put(R.id.pa_upsell_item, 3);
        sViewsWithIds.put(R.id.recently_viewed_item, 4);
        sViewsWithIds.put(R.id.find_an_agent_item, 5);
        sViewsWithIds.put(R.id.zillow_offers_section_separator, 6);
        sViewsWithIds.put(R.id.zillow_offers_section, 7);
        sViewsWithIds.put(R.id.zillow_nearby_open_houses_section, 8);
        sViewsWithIds.put(R.id.nearby_open_houses, 9);
        sViewsWithIds.put(R.id.nearby_open_houses_new_text, 10);
        sViewsWithIds.put(R.id.mortgage_headding, 11);
        sViewsWithIds.put(R.id.pre_qualified_item, 12);
        sViewsWithIds.put(R.id.shop_rates_item, 13);
        sViewsWithIds.put(R.id.market_trends_item, 14);
        sViewsWithIds.put(R.id.payment_calculator_item, 15);
        sViewsWithIds.put(R.id.affordability_calculator_item, 16);
        sViewsWithIds.put(R.id.refinance_calculator_item, 17);
        sViewsWithIds.put(R.id.accounts_item, 18);
        sViewsWithIds.put(R.id.sign_in_item, 19);
        sViewsWithIds.put(R.id.notification_settings_item, 20);
        sViewsWithIds.put(R.id.settings_item, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoreScreenFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // then unpacks; the size 22 must be one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MoreScreenFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The remaining arguments follow the
        // superclass constructor order, not slot order: the first is slot 18 (accounts_item) cast
        // to SectionHeading, and the second is slot 16 (affordability_calculator_item). Moving a
        // view in the table means updating its slot here too.
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.controls.SectionHeading) bindings[18]
            , (com.galvedex.android.ui.controls.LabeledImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (com.galvedex.android.ui.controls.LabeledImageView) bindings[5]
            , (com.galvedex.android.ui.controls.LabeledImageView) bindings[14]
            , (com.galvedex.android.ui.controls.SectionHeading) bindings[11]
            , (com.galvedex.android.ui.controls.LabeledImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.galvedex.android.ui.controls.LabeledImageView) bindings[20]
            , (com.galvedex.android.ui.controls.LabeledImageView) bindings[3]
            , (com.galvedex.android.ui.controls.LabeledImageView) bindings[15]
            , (com.galvedex.android.ui.controls.LabeledImageView) bindings[12]
            , (com.galvedex.android.ui.controls.LabeledImageView) bindings[4]
            , (com.galvedex.android.ui.controls.LabeledImageView) bindings[17]
            , (com.galvedex.android.ui.controls.LabeledImageView) bindings[21]
            , (com.galvedex.android.ui.controls.LabeledImageView) bindings[13]
            , (com.galvedex.android.ui.controls.LabeledImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root itself, kept privately because the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Runs after every field is set. It also replaces the all-ones value from the field
        // initializer, which runs just after super returns, with the single flag 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts any id without storing anything and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; there is nothing to push into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
