/*
 * Binding for the fragment_zest_offers_upsell_module layout: the offer amount, the taxes-and-fees
 * link and the unlock button of the ZestOffers upsell module.
 */
package com.galvedex.android.zo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.zo.R;

/**
 * Beyond the views, it holds the entry points that make a binding for this layout: each inflate or
 * bind overload without a component passes DataBindingUtil's default one to its deprecated twin.
 */
public abstract class FragmentZestOffersUpsellModuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView zestUpsellAmount;

  @NonNull
  public final TextView zestUpsellTaxesFees;

  @NonNull
  public final Button zestUpsellUnlock;

  /**
   * Each view field is final and set only here, from the views the subclass found in the inflated
   * layout.
   */
  protected FragmentZestOffersUpsellModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView zestUpsellAmount, TextView zestUpsellTaxesFees, Button zestUpsellUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zestUpsellAmount = zestUpsellAmount;
    this.zestUpsellTaxesFees = zestUpsellTaxesFees;
    this.zestUpsellUnlock = zestUpsellUnlock;
  }

  /**
   * Inflates the layout under root and attaches it to root only when attachToParent is true.
   */
  @NonNull
  public static FragmentZestOffersUpsellModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZestOffersUpsellModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_zest_offers_upsell_module and returns the binding
    // made for it with the given component.
    return ViewDataBinding.<FragmentZestOffersUpsellModuleBinding>inflateInternal(inflater, R.layout.fragment_zest_offers_upsell_module, root, attachToParent, component);
  }

  /**
   * Passes no parent, so the root comes back unattached and its layout attributes are not resolved
   * against any parent.
   */
  @NonNull
  public static FragmentZestOffersUpsellModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZestOffersUpsellModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentZestOffersUpsellModuleBinding>inflateInternal(inflater, R.layout.fragment_zest_offers_upsell_module, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's root, rather than inflating
   * a new one.
   */
  public static FragmentZestOffersUpsellModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZestOffersUpsellModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is created for the view, which is what
    // the cast relies on.
    return (FragmentZestOffersUpsellModuleBinding)bind(component, view, R.layout.fragment_zest_offers_upsell_module);
  }
}
