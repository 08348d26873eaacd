/*
 * Wraps the onboarding price layout and exposes its location text view and its price filter. The
 * three-argument inflate adds the default data binding component and calls the four-argument form.
 * That form inflates R.layout.onboarding_price_layout through ViewDataBinding.inflateInternal and
 * returns the binding for that layout. The subclass supplies both views when it constructs the
 * base class.
 */
package com.galvedex.android.onboarding.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.home.search.filter.common.legacyui.PriceFilter;
import com.galvedex.android.onboarding.legacy.R;

/**
 * Binding of the onboarding_price_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class OnboardingPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView onboardingPriceLocationView;

  @NonNull
  public final PriceFilter priceFilter;

  protected OnboardingPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView onboardingPriceLocationView,
      PriceFilter priceFilter) {
    // ViewDataBinding uses the local field count to size its listeners for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingPriceLocationView = onboardingPriceLocationView;
    this.priceFilter = priceFilter;
  }

  @NonNull
  public static OnboardingPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last given to DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingPriceLayoutBinding>inflateInternal(inflater, R.layout.onboarding_price_layout, root, attachToRoot, component);
  }
}
