/*
 * Keeps the compare-rates TextView and the two FrameLayout containers of the cumulative savings
 * screen as final fields, set from constructor arguments after the base ViewDataBinding is
 * initialized.
 */
package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the refinance_cumulative_savings_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class RefinanceCumulativeSavingsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView compareRatesButton;

  @NonNull
  public final FrameLayout cumulativeSavingsCalculatorForm;

  @NonNull
  public final FrameLayout cumulativeSavingsFragment;

  /**
   * Both FrameLayout parameters share a type, so swapping them compiles but wires each field to
   * the other container.
   */
  protected RefinanceCumulativeSavingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView compareRatesButton,
      FrameLayout cumulativeSavingsCalculatorForm,
      FrameLayout cumulativeSavingsFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareRatesButton = compareRatesButton;
    this.cumulativeSavingsCalculatorForm = cumulativeSavingsCalculatorForm;
    this.cumulativeSavingsFragment = cumulativeSavingsFragment;
  }
}
