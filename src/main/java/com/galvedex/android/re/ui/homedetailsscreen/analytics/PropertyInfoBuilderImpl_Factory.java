/*
 * Creates PropertyInfoBuilderImpl instances, each wrapping a ForSalePropertyInfoBuilder that is
 * fetched from a Provider at the moment get() runs. The constructor and create() only store that
 * provider, and newInstance() is the plain constructor call, usable without any provider.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.forsale.ForSalePropertyInfoBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyInfoBuilderImpl_Factory implements Factory<PropertyInfoBuilderImpl> {
  private final Provider<ForSalePropertyInfoBuilder> forSalePropertyInfoBuilderProvider;

  public PropertyInfoBuilderImpl_Factory(
      Provider<ForSalePropertyInfoBuilder> forSalePropertyInfoBuilderProvider) {
    ReaperInternal.logMethodEntry(1804718190572228284L);
    this.forSalePropertyInfoBuilderProvider = forSalePropertyInfoBuilderProvider;
  }

  @Override
  public PropertyInfoBuilderImpl get() {
    // Each get() makes a new PropertyInfoBuilderImpl. The wrapped ForSalePropertyInfoBuilder is
    // new as well only if the provider returns a new one.
    return newInstance(forSalePropertyInfoBuilderProvider.get());
  }

  public static PropertyInfoBuilderImpl_Factory create(
      Provider<ForSalePropertyInfoBuilder> forSalePropertyInfoBuilderProvider) {
    return new PropertyInfoBuilderImpl_Factory(forSalePropertyInfoBuilderProvider);
  }

  public static PropertyInfoBuilderImpl newInstance(ForSalePropertyInfoBuilder forSalePropertyInfoBuilder) {
    return new PropertyInfoBuilderImpl(forSalePropertyInfoBuilder);
  }
}
