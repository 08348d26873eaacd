package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.graph.PieChart;

/**
 * Binding of the payment_calculator_graph_fragment_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class PaymentCalculatorGraphFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView monthlyPayment;

  @NonNull
  public final PieChart pieChart;

  protected PaymentCalculatorGraphFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView monthlyPayment,
      PieChart pieChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthlyPayment = monthlyPayment;
    this.pieChart = pieChart;
  }
}
