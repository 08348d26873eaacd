package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.graph.PieChart;

/**
 * Binding of the affordability_caculator_graph_fragment layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class AffordabilityCaculatorGraphFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView totalBudget;

  protected AffordabilityCaculatorGraphFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart pieChart,
      TextView totalBudget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
    this.totalBudget = totalBudget;
  }
}
