/*
 * Keeps the month, principal, interest and balance text views of one payment schedule row as final
 * fields, filled once by a subclass constructor that hands the base ViewDataBinding the binding
 * component and root.
 */
package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the payment_schedule_list_item_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class PaymentScheduleListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView paymentScheduleBalance;

  @NonNull
  public final TextView paymentScheduleInterest;

  @NonNull
  public final TextView paymentScheduleMonth;

  @NonNull
  public final TextView paymentSchedulePrincipal;

  /**
   * All four views are TextViews, so a subclass must pass them in this order; swapped arguments
   * compile yet wire fields to the wrong views.
   */
  protected PaymentScheduleListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView paymentScheduleBalance,
      TextView paymentScheduleInterest,
      TextView paymentScheduleMonth,
      TextView paymentSchedulePrincipal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentScheduleBalance = paymentScheduleBalance;
    this.paymentScheduleInterest = paymentScheduleInterest;
    this.paymentScheduleMonth = paymentScheduleMonth;
    this.paymentSchedulePrincipal = paymentSchedulePrincipal;
  }
}
