/*
 * Exposes the payment breakdown layout's button and its two FrameLayout holders. The layout,
 * layout-land and layout-large-land implementation classes all construct it, so code written
 * against this type works with whichever variant was inflated.
 */
package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the payment_breakdown_fragment_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class PaymentBreakdownFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView compareRatesButton;

  @NonNull
  public final FrameLayout paymentBreakdownCalculatorForm;

  @NonNull
  public final FrameLayout paymentBreakdownGraphFragment;

  /**
   * Every subclass must pass the views in this order; because the two FrameLayouts share a type,
   * the casts would not catch a swap.
   */
  protected PaymentBreakdownFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView compareRatesButton,
      FrameLayout paymentBreakdownCalculatorForm,
      FrameLayout paymentBreakdownGraphFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareRatesButton = compareRatesButton;
    this.paymentBreakdownCalculatorForm = paymentBreakdownCalculatorForm;
    this.paymentBreakdownGraphFragment = paymentBreakdownGraphFragment;
  }
}
