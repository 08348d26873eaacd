/*
 * Binding for the homeinfocard_unit_group layout: the beds and price of one unit group on a home card.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.R;

/**
 * Abstract base for homeinfocard_unit_group that holds its two TextViews, one for beds and one for
 * price.
 */
public abstract class HomeinfocardUnitGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeinfocardUnitGroupBeds;

  @NonNull
  public final TextView homeinfocardUnitGroupPrice;

  /**
   * Both views are located by the subclass and stored here in beds-then-price order, matching the
   * argument order of the concrete constructor.
   */
  protected HomeinfocardUnitGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView homeinfocardUnitGroupBeds, TextView homeinfocardUnitGroupPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeinfocardUnitGroupBeds = homeinfocardUnitGroupBeds;
    this.homeinfocardUnitGroupPrice = homeinfocardUnitGroupPrice;
  }

  /**
   * Uses the default binding component. With attachToParent false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static HomeinfocardUnitGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeinfocardUnitGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeinfocardUnitGroupBinding>inflateInternal(inflater, R.layout.homeinfocard_unit_group, root, attachToParent, component);
  }

  @NonNull
  public static HomeinfocardUnitGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment and returns the mapped binding.
   */
  @NonNull
  @Deprecated
  public static HomeinfocardUnitGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeinfocardUnitGroupBinding>inflateInternal(inflater, R.layout.homeinfocard_unit_group, null, false, component);
  }

  public static HomeinfocardUnitGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited bind result for homeinfocard_unit_group to this type.
   */
  @Deprecated
  public static HomeinfocardUnitGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeinfocardUnitGroupBinding)bind(component, view, R.layout.homeinfocard_unit_group);
  }
}
