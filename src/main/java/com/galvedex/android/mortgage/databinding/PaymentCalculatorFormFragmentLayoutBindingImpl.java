/*
 * Builds the payment calculator form binding from an inflated view tree. mapBindings uses the
 * fifteen-entry id table to fill a sixteen-slot array, and the private constructor casts each slot
 * and passes it to the parent in that class's parameter order. The root LinearLayout is kept here.
 * There are no variables or observed fields, so the only changing state is the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.galvedex.android.mortgage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.SeekBarWithTopLeftLabelsAndRightButton;
import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;

public class PaymentCalculatorFormFragmentLayoutBindingImpl extends PaymentCalculatorFormFragmentLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 15 are fixed here and must agree with the bindings[] indexes in the
        // constructor. Moving an id to another slot without editing both places hands a view to
        // the wrong field.
        sViewsWithIds.put(R.id.simple_fields_container, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.percent_downpayment, 3);
        sViewsWithIds.put(R.id.interest_rate, 4);
        sViewsWithIds.put(R.id.advanced_fields_container, 5);
        sViewsWithIds.put(R.id.price_advanced, 6);
        sViewsWithIds.put(R.id.percent_downpayment_advanced, 7);
        sViewsWithIds.put(R.id.interest_rate_advanced, 8);
        sViewsWithIds.put(R.id.homeowners_insurance, 9);
        sViewsWithIds.put(R.id.property_taxes, 10);
        sViewsWithIds.put(R.id.pmi_container, 11);
        sViewsWithIds.put(R.id.include_pmi, 12);
        sViewsWithIds.put(R.id.hoa_dues, 13);
        sViewsWithIds.put(R.id.loan_term, 14);
        sViewsWithIds.put(R.id.advanced_fields_toggle, 15);
    }
    // views
    private final LinearLayout mboundView0;

    public PaymentCalculatorFormFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the root's slot 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PaymentCalculatorFormFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. The first argument, advancedFieldsContainer, reads
        // bindings[5] because advanced_fields_container was put at 5, and the last,
        // simpleFieldsContainer, reads bindings[1].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TextView) bindings[15]
            , (TextFieldWithButtonAndLabel) bindings[13]
            , (TextFieldWithButtonAndLabel) bindings[9]
            , (CheckBox) bindings[12]
            , (SeekBarWithTopLeftLabelsAndRightButton) bindings[4]
            , (TextFieldWithButtonAndLabel) bindings[8]
            , (LabeledSettingWithEditableLabel) bindings[14]
            , (SeekBarWithTopLeftLabelsAndRightButton) bindings[3]
            , (TextFieldWithButtonAndLabel) bindings[7]
            , (LinearLayout) bindings[11]
            , (SeekBarWithTopLeftLabelsAndRightButton) bindings[2]
            , (TextFieldWithButtonAndLabel) bindings[6]
            , (TextFieldWithButtonAndLabel) bindings[10]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used to find it and leaves
        // the tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Whatever id or value is given, nothing is stored and true is returned.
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
            // Resetting to 0 is the whole bind pass; hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
