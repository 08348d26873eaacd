/*
 * Keeps the affordability form's controls for the code that fills and reads the form. Four values
 * each appear twice, as a SeekBarWithTopLeftLabelsAndRightButton and as a
 * TextFieldWithButtonAndLabel with the Advanced suffix: annual income, down payment, monthly debts
 * and interest rate. The other inputs are four more text fields, two
 * LabeledSettingWithEditableLabel controls and a check box; three LinearLayouts and a TextView
 * complete the nineteen fields.
 */
package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.SeekBarWithTopLeftLabelsAndRightButton;
import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;

/**
 * Binding of the affordability_calculator_form_fragment layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class AffordabilityCalculatorFormFragmentBinding extends ViewDataBinding {
  /**
   * Filled from slot 6 of the Impl's array, the view with id advanced_fields_container.
   */
  @NonNull
  public final LinearLayout advancedFieldsContainer;

  /**
   * Slot 19, the last id in the Impl's table.
   */
  @NonNull
  public final TextView advancedFieldsToggle;

  /**
   * Slot 2; the text field for the same value is annualIncomeAdvanced in slot 7.
   */
  @NonNull
  public final SeekBarWithTopLeftLabelsAndRightButton annualIncome;

  @NonNull
  public final TextFieldWithButtonAndLabel annualIncomeAdvanced;

  /**
   * Slot 3, paired with dollarDownpaymentAdvanced in slot 8.
   */
  @NonNull
  public final SeekBarWithTopLeftLabelsAndRightButton dollarDownpayment;

  @NonNull
  public final TextFieldWithButtonAndLabel dollarDownpaymentAdvanced;

  @NonNull
  public final TextFieldWithButtonAndLabel hoaDues;

  @NonNull
  public final TextFieldWithButtonAndLabel homeownersInsurance;

  /**
   * Slot 16, the only check box of the form.
   */
  @NonNull
  public final CheckBox includePmi;

  @NonNull
  public final TextFieldWithButtonAndLabel incomeTaxes;

  /**
   * Slot 5, paired with interestRateAdvanced in slot 10.
   */
  @NonNull
  public final SeekBarWithTopLeftLabelsAndRightButton interestRate;

  @NonNull
  public final TextFieldWithButtonAndLabel interestRateAdvanced;

  /**
   * Slot 18; maxDebtToIncomeRatio, the other LabeledSettingWithEditableLabel, is slot 17.
   */
  @NonNull
  public final LabeledSettingWithEditableLabel loanTerm;

  @NonNull
  public final LabeledSettingWithEditableLabel maxDebtToIncomeRatio;

  /**
   * Slot 4, paired with monthlyDebtsAdvanced in slot 9.
   */
  @NonNull
  public final SeekBarWithTopLeftLabelsAndRightButton monthlyDebts;

  @NonNull
  public final TextFieldWithButtonAndLabel monthlyDebtsAdvanced;

  @NonNull
  public final LinearLayout pmiContainer;

  @NonNull
  public final TextFieldWithButtonAndLabel propertyTaxes;

  /**
   * Slot 1, the first id in the Impl's table.
   */
  @NonNull
  public final LinearLayout simpleFieldsContainer;

  /**
   * Parameters come in field-name order, not slot order, so the Impl must cast each slot at the
   * matching position; swapping two parameters of the same type here would still compile and bind
   * the wrong view.
   */
  protected AffordabilityCalculatorFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout advancedFieldsContainer,
      TextView advancedFieldsToggle,
      SeekBarWithTopLeftLabelsAndRightButton annualIncome,
      TextFieldWithButtonAndLabel annualIncomeAdvanced,
      SeekBarWithTopLeftLabelsAndRightButton dollarDownpayment,
      TextFieldWithButtonAndLabel dollarDownpaymentAdvanced,
      TextFieldWithButtonAndLabel hoaDues,
      TextFieldWithButtonAndLabel homeownersInsurance,
      CheckBox includePmi,
      TextFieldWithButtonAndLabel incomeTaxes,
      SeekBarWithTopLeftLabelsAndRightButton interestRate,
      TextFieldWithButtonAndLabel interestRateAdvanced,
      LabeledSettingWithEditableLabel loanTerm,
      LabeledSettingWithEditableLabel maxDebtToIncomeRatio,
      SeekBarWithTopLeftLabelsAndRightButton monthlyDebts,
      TextFieldWithButtonAndLabel monthlyDebtsAdvanced,
      LinearLayout pmiContainer,
      TextFieldWithButtonAndLabel propertyTaxes,
      LinearLayout simpleFieldsContainer) {
    // The Impl passes 0 observed objects, as the form watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedFieldsContainer = advancedFieldsContainer;
    this.advancedFieldsToggle = advancedFieldsToggle;
    this.annualIncome = annualIncome;
    this.annualIncomeAdvanced = annualIncomeAdvanced;
    this.dollarDownpayment = dollarDownpayment;
    this.dollarDownpaymentAdvanced = dollarDownpaymentAdvanced;
    this.hoaDues = hoaDues;
    this.homeownersInsurance = homeownersInsurance;
    this.includePmi = includePmi;
    this.incomeTaxes = incomeTaxes;
    this.interestRate = interestRate;
    this.interestRateAdvanced = interestRateAdvanced;
    this.loanTerm = loanTerm;
    this.maxDebtToIncomeRatio = maxDebtToIncomeRatio;
    this.monthlyDebts = monthlyDebts;
    this.monthlyDebtsAdvanced = monthlyDebtsAdvanced;
    this.pmiContainer = pmiContainer;
    this.propertyTaxes = propertyTaxes;
    this.simpleFieldsContainer = simpleFieldsContainer;
  }
}
