/*
 * Binds the refinance form layout. mapBindings fills a twelve-slot array with the root
 * LinearLayout at index 0 and eleven input controls at the indexes in sViewsWithIds, and the
 * private constructor casts each slot to its control type before passing it to the superclass.
 * There are no binding variables or observed fields, so invalidateAll only marks the binding dirty
 * and executeBindings only clears that mark.
 */
package com.galvedex.android.mortgage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;

public class RefinanceCalculatorFormFragmentLayoutBindingImpl extends RefinanceCalculatorFormFragmentLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 hold the current loan fields, 5 to 8 the new loan fields and costs, 9 and
        // 10 the roll-costs section and its check box, and 11 cash out.
        sViewsWithIds.put(R.id.current_loan_amount, 1);
        sViewsWithIds.put(R.id.current_interest_rate, 2);
        sViewsWithIds.put(R.id.current_loan_origination_date, 3);
        sViewsWithIds.put(R.id.current_loan_term, 4);
        sViewsWithIds.put(R.id.new_loan_amount, 5);
        sViewsWithIds.put(R.id.new_interest_rate, 6);
        sViewsWithIds.put(R.id.new_loan_term, 7);
        sViewsWithIds.put(R.id.refinance_costs, 8);
        sViewsWithIds.put(R.id.roll_costs_into_loan_section, 9);
        sViewsWithIds.put(R.id.roll_costs_into_loan, 10);
        sViewsWithIds.put(R.id.cashout, 11);
    }
    // views
    private final LinearLayout mboundView0;

    public RefinanceCalculatorFormFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RefinanceCalculatorFormFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: cash out comes first
        // from slot 11, the current rate from slot 2 precedes the current amount from slot 1, and
        // the new rate from slot 6 precedes the new amount from slot 5.
        super(bindingComponent, root, 0
            , (TextFieldWithButtonAndLabel) bindings[11]
            , (TextFieldWithButtonAndLabel) bindings[2]
            , (TextFieldWithButtonAndLabel) bindings[1]
            , (LabeledSettingWithEditableLabel) bindings[3]
            , (LabeledSettingWithEditableLabel) bindings[4]
            , (TextFieldWithButtonAndLabel) bindings[6]
            , (TextFieldWithButtonAndLabel) bindings[5]
            , (LabeledSettingWithEditableLabel) bindings[7]
            , (TextFieldWithButtonAndLabel) bindings[8]
            , (CheckBox) bindings[10]
            , (LinearLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then associates this binding with root.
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
        // Reads the flag under the same instance lock that invalidateAll and executeBindings use
        // to write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
}
