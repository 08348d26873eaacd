/*
 * Binds the affordability form layout to the nineteen view fields of its parent class. The static
 * table gives each view with an id a slot from 1 to 19, mapBindings fills a twenty-slot array from
 * the root, and the private constructor casts the slots into the parent's fields in the parent's
 * parameter order. The constructor then marks the binding dirty and asks for a rebind, which only
 * clears the dirty word, since the layout has no variables or observed fields.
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

public class AffordabilityCalculatorFormFragmentBindingImpl extends AffordabilityCalculatorFormFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.simple_fields_container, 1);
        sViewsWithIds.put(R.id.annual_income, 2);
        sViewsWithIds.put(R.id.dollar_downpayment, 3);
        sViewsWithIds.put(R.id.monthly_debts, 4);
        sViewsWithIds.put(R.id.interest_rate, 5);
        sViewsWithIds.put(R.id.advanced_fields_container, 6);
        sViewsWithIds.put(R.id.annual_income_advanced, 7);
        sViewsWithIds.put(R.id.dollar_downpayment_advanced, 8);
        sViewsWithIds.put(R.id.monthly_debts_advanced, 9);
        sViewsWithIds.put(R.id.interest_rate_advanced, 10);
        sViewsWithIds.put(R.id.income_taxes, 11);
        sViewsWithIds.put(R.id.property_taxes, 12);
        sViewsWithIds.put(R.id.homeowners_insurance, 13);
        sViewsWithIds.put(R.id.hoa_dues, 14);
        sViewsWithIds.put(R.id.pmi_container, 15);
        sViewsWithIds.put(R.id.include_pmi, 16);
        sViewsWithIds.put(R.id.max_debt_to_income_ratio, 17);
        sViewsWithIds.put(R.id.loan_term, 18);
        // Adding a view with an id means a new slot here, a larger count below and a cast at the
        // right position in the constructor.
        sViewsWithIds.put(R.id.advanced_fields_toggle, 19);
    }
    // views
    private final LinearLayout mboundView0;

    public AffordabilityCalculatorFormFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root plus the nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AffordabilityCalculatorFormFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in field-name order, so slots jump around; for example the seventh argument,
        // hoaDues, takes slot 14, the view with id hoa_dues.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[19]
            , (SeekBarWithTopLeftLabelsAndRightButton) bindings[2]
            , (TextFieldWithButtonAndLabel) bindings[7]
            , (SeekBarWithTopLeftLabelsAndRightButton) bindings[3]
            , (TextFieldWithButtonAndLabel) bindings[8]
            , (TextFieldWithButtonAndLabel) bindings[14]
            , (TextFieldWithButtonAndLabel) bindings[13]
            , (CheckBox) bindings[16]
            , (TextFieldWithButtonAndLabel) bindings[11]
            , (SeekBarWithTopLeftLabelsAndRightButton) bindings[5]
            , (TextFieldWithButtonAndLabel) bindings[10]
            , (LabeledSettingWithEditableLabel) bindings[18]
            , (LabeledSettingWithEditableLabel) bindings[17]
            , (SeekBarWithTopLeftLabelsAndRightButton) bindings[4]
            , (TextFieldWithButtonAndLabel) bindings[9]
            , (LinearLayout) bindings[15]
            , (TextFieldWithButtonAndLabel) bindings[12]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after field initializers, so this replaces the all-ones start value with
                // bit 0 and a rebind is scheduled.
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
        // Returns true for any id and keeps nothing.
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
            // Clearing under the lock makes hasPendingBindings report false until invalidateAll is
            // called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
