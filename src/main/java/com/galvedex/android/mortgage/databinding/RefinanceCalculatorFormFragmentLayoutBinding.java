/*
 * Exposes the refinance form's eleven views: six TextFieldWithButtonAndLabel inputs, three
 * LabeledSettingWithEditableLabel settings, a CheckBox and a LinearLayout section. A subclass
 * locates them and passes them to the constructor, which stores each in a final field after
 * handing the base ViewDataBinding its binding component, root and observed-field count.
 */
package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the refinance_calculator_form_fragment_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class RefinanceCalculatorFormFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextFieldWithButtonAndLabel cashout;

  @NonNull
  public final TextFieldWithButtonAndLabel currentInterestRate;

  @NonNull
  public final TextFieldWithButtonAndLabel currentLoanAmount;

  @NonNull
  public final LabeledSettingWithEditableLabel currentLoanOriginationDate;

  @NonNull
  public final LabeledSettingWithEditableLabel currentLoanTerm;

  @NonNull
  public final TextFieldWithButtonAndLabel newInterestRate;

  @NonNull
  public final TextFieldWithButtonAndLabel newLoanAmount;

  @NonNull
  public final LabeledSettingWithEditableLabel newLoanTerm;

  @NonNull
  public final TextFieldWithButtonAndLabel refinanceCosts;

  @NonNull
  public final CheckBox rollCostsIntoLoan;

  @NonNull
  public final LinearLayout rollCostsIntoLoanSection;

  /**
   * Parameters run in alphabetical field order; the six TextFieldWithButtonAndLabel parameters
   * share a type, so swapping, for example, currentLoanAmount and newLoanAmount compiles yet binds
   * each field to the other input, and the same holds for the three
   * LabeledSettingWithEditableLabel ones.
   */
  protected RefinanceCalculatorFormFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextFieldWithButtonAndLabel cashout,
      TextFieldWithButtonAndLabel currentInterestRate,
      TextFieldWithButtonAndLabel currentLoanAmount,
      LabeledSettingWithEditableLabel currentLoanOriginationDate,
      LabeledSettingWithEditableLabel currentLoanTerm,
      TextFieldWithButtonAndLabel newInterestRate,
      TextFieldWithButtonAndLabel newLoanAmount,
      LabeledSettingWithEditableLabel newLoanTerm,
      TextFieldWithButtonAndLabel refinanceCosts,
      CheckBox rollCostsIntoLoan,
      LinearLayout rollCostsIntoLoanSection) {
    // The base class is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashout = cashout;
    this.currentInterestRate = currentInterestRate;
    this.currentLoanAmount = currentLoanAmount;
    this.currentLoanOriginationDate = currentLoanOriginationDate;
    this.currentLoanTerm = currentLoanTerm;
    this.newInterestRate = newInterestRate;
    this.newLoanAmount = newLoanAmount;
    this.newLoanTerm = newLoanTerm;
    this.refinanceCosts = refinanceCosts;
    this.rollCostsIntoLoan = rollCostsIntoLoan;
    this.rollCostsIntoLoanSection = rollCostsIntoLoanSection;
  }
}
