/*
 * Holds the payment schedule screen's ListView and four total TextViews in final fields, each set
 * once from the constructor's arguments after the base ViewDataBinding receives the binding
 * component, root view and count of observed local fields.
 */
package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the payment_schedule_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class PaymentScheduleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ListView paymentScheduleList;

  @NonNull
  public final TextView paymentScheduleTotalInterest;

  @NonNull
  public final TextView paymentScheduleTotalPayments;

  @NonNull
  public final TextView paymentScheduleTotalPrincipal;

  @NonNull
  public final TextView paymentScheduleTotalPrincipalAndInterest;

  /**
   * Four parameters share the TextView type, so swapping two of them compiles yet wires each field
   * to the other view; subclasses must pass the views in exactly this order.
   */
  protected PaymentScheduleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView paymentScheduleList,
      TextView paymentScheduleTotalInterest,
      TextView paymentScheduleTotalPayments,
      TextView paymentScheduleTotalPrincipal,
      TextView paymentScheduleTotalPrincipalAndInterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentScheduleList = paymentScheduleList;
    this.paymentScheduleTotalInterest = paymentScheduleTotalInterest;
    this.paymentScheduleTotalPayments = paymentScheduleTotalPayments;
    this.paymentScheduleTotalPrincipal = paymentScheduleTotalPrincipal;
    this.paymentScheduleTotalPrincipalAndInterest = paymentScheduleTotalPrincipalAndInterest;
  }
}
