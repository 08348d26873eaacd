package com.galvedex.android.mortgage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the refinance_cumulative_savings_graph_fragment_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class RefinanceCumulativeSavingsGraphFragmentLayoutBinding extends ViewDataBinding {
  protected RefinanceCumulativeSavingsGraphFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
