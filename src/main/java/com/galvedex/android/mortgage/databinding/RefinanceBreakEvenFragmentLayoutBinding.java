package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the refinance_break_even_fragment_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class RefinanceBreakEvenFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout breakEvenCalculatorForm;

  @NonNull
  public final FrameLayout breakEvenFragment;

  @NonNull
  public final TextView compareRatesButton;

  protected RefinanceBreakEvenFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout breakEvenCalculatorForm,
      FrameLayout breakEvenFragment,
      TextView compareRatesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakEvenCalculatorForm = breakEvenCalculatorForm;
    this.breakEvenFragment = breakEvenFragment;
    this.compareRatesButton = compareRatesButton;
  }
}
