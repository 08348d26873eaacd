package com.galvedex.android.mortgage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the refinance_break_even_graph_fragment_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class RefinanceBreakEvenGraphFragmentLayoutBinding extends ViewDataBinding {
  protected RefinanceBreakEvenGraphFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
