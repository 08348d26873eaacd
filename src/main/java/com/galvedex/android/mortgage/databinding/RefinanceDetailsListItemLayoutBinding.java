/*
 * Holds the four text views of one refinance breakdown row as public final fields. They are filled
 * once through the protected constructor from the views its subclass maps.
 */
package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the refinance_details_list_item_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class RefinanceDetailsListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView refinanceDetailsBalance;

  @NonNull
  public final TextView refinanceDetailsMonth;

  @NonNull
  public final TextView refinanceDetailsSavingsPerMonth;

  @NonNull
  public final TextView refinanceDetailsTotalSavings;

  /**
   * The four views arrive in alphabetical field order: balance, month, savings per month, then
   * total. Any subclass must cast its slots to match this order.
   */
  protected RefinanceDetailsListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView refinanceDetailsBalance,
      TextView refinanceDetailsMonth,
      TextView refinanceDetailsSavingsPerMonth,
      TextView refinanceDetailsTotalSavings) {
    // The local field count tells the base class how many observables to track, and the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.refinanceDetailsBalance = refinanceDetailsBalance;
    this.refinanceDetailsMonth = refinanceDetailsMonth;
    this.refinanceDetailsSavingsPerMonth = refinanceDetailsSavingsPerMonth;
    this.refinanceDetailsTotalSavings = refinanceDetailsTotalSavings;
  }
}
