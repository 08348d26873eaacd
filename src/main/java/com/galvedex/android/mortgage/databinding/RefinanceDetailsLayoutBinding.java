package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the refinance_details_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class RefinanceDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView refinanceDetailsTotalSavings;

  @NonNull
  public final ListView refinanceSavingsBreakdownList;

  protected RefinanceDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView refinanceDetailsTotalSavings,
      ListView refinanceSavingsBreakdownList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refinanceDetailsTotalSavings = refinanceDetailsTotalSavings;
    this.refinanceSavingsBreakdownList = refinanceSavingsBreakdownList;
  }
}
