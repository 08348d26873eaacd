/*
 * Holds the budget screen's two frame layouts and its button-like text view as final fields,
 * filled once in the constructor. The Impl subclasses, one per layout folder, look the views up
 * and pass them in.
 */
package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the affordability_budget_fragment_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class AffordabilityBudgetFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout affordabilityBudgetGraphFragment;

  @NonNull
  public final FrameLayout affordabilityGraphCalculatorForm;

  @NonNull
  public final TextView compareRatesButton;

  /**
   * _localFieldCount is how many observed objects the binding tracks; each Impl subclass passes 0,
   * since none of their layouts watches any.
   */
  protected AffordabilityBudgetFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout affordabilityBudgetGraphFragment,
      FrameLayout affordabilityGraphCalculatorForm,
      TextView compareRatesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affordabilityBudgetGraphFragment = affordabilityBudgetGraphFragment;
    this.affordabilityGraphCalculatorForm = affordabilityGraphCalculatorForm;
    this.compareRatesButton = compareRatesButton;
  }
}
