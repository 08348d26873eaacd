/*
 * Collects the payment calculator form's fifteen views with ids. Price, down payment and interest
 * rate each appear twice: once as a SeekBarWithTopLeftLabelsAndRightButton and once as a
 * TextFieldWithButtonAndLabel whose name ends in Advanced. Beside them are the insurance, tax, HOA
 * dues, PMI and loan term inputs, plus the containers and the toggle. The class only stores
 * references, and nothing in it links the paired controls to each other.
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
 * Binding of the payment_calculator_form_fragment_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class PaymentCalculatorFormFragmentLayoutBinding extends ViewDataBinding {
  /**
   * advancedFieldsContainer, pmiContainer and simpleFieldsContainer are all LinearLayouts, so the
   * subclass's cast would not catch a wrong slot passed for any of them.
   */
  @NonNull
  public final LinearLayout advancedFieldsContainer;

  @NonNull
  public final TextView advancedFieldsToggle;

  @NonNull
  public final TextFieldWithButtonAndLabel hoaDues;

  @NonNull
  public final TextFieldWithButtonAndLabel homeownersInsurance;

  /**
   * includePmi is the form's only CheckBox, and pmiContainer is a separate LinearLayout field; the
   * binding ties no behaviour between them.
   */
  @NonNull
  public final CheckBox includePmi;

  @NonNull
  public final SeekBarWithTopLeftLabelsAndRightButton interestRate;

  @NonNull
  public final TextFieldWithButtonAndLabel interestRateAdvanced;

  @NonNull
  public final LabeledSettingWithEditableLabel loanTerm;

  @NonNull
  public final SeekBarWithTopLeftLabelsAndRightButton percentDownpayment;

  @NonNull
  public final TextFieldWithButtonAndLabel percentDownpaymentAdvanced;

  @NonNull
  public final LinearLayout pmiContainer;

  @NonNull
  public final SeekBarWithTopLeftLabelsAndRightButton price;

  @NonNull
  public final TextFieldWithButtonAndLabel priceAdvanced;

  @NonNull
  public final TextFieldWithButtonAndLabel propertyTaxes;

  @NonNull
  public final LinearLayout simpleFieldsContainer;

  /**
   * The subclass must supply all fifteen views in this alphabetical field order. Six of them share
   * the TextFieldWithButtonAndLabel type and three the seek-bar type, so position is all that
   * keeps each group apart.
   */
  protected PaymentCalculatorFormFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout advancedFieldsContainer,
      TextView advancedFieldsToggle,
      TextFieldWithButtonAndLabel hoaDues,
      TextFieldWithButtonAndLabel homeownersInsurance,
      CheckBox includePmi,
      SeekBarWithTopLeftLabelsAndRightButton interestRate,
      TextFieldWithButtonAndLabel interestRateAdvanced,
      LabeledSettingWithEditableLabel loanTerm,
      SeekBarWithTopLeftLabelsAndRightButton percentDownpayment,
      TextFieldWithButtonAndLabel percentDownpaymentAdvanced,
      LinearLayout pmiContainer,
      SeekBarWithTopLeftLabelsAndRightButton price,
      TextFieldWithButtonAndLabel priceAdvanced,
      TextFieldWithButtonAndLabel propertyTaxes,
      LinearLayout simpleFieldsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedFieldsContainer = advancedFieldsContainer;
    this.advancedFieldsToggle = advancedFieldsToggle;
    this.hoaDues = hoaDues;
    this.homeownersInsurance = homeownersInsurance;
    this.includePmi = includePmi;
    this.interestRate = interestRate;
    this.interestRateAdvanced = interestRateAdvanced;
    this.loanTerm = loanTerm;
    this.percentDownpayment = percentDownpayment;
    this.percentDownpaymentAdvanced = percentDownpaymentAdvanced;
    this.pmiContainer = pmiContainer;
    this.price = price;
    this.priceAdvanced = priceAdvanced;
    this.propertyTaxes = propertyTaxes;
    this.simpleFieldsContainer = simpleFieldsContainer;
  }
}
