/*
 * Supplies FiltersButtonStateBuilder instances for Dagger. Each get() resolves the one
 * QuantityStringProvider and builds a fresh builder through newInstance.
 */
package com.galvedex.android.searchbar.ui.state;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.resource.provider.QuantityStringProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FiltersButtonStateBuilder_Factory implements Factory<FiltersButtonStateBuilder> {
  /**
   * The field is named after the type it supplies, but it holds the Provider wrapper, so call
   * get() on it to obtain the QuantityStringProvider itself.
   */
  private final Provider<QuantityStringProvider> quantityStringProvider;

  public FiltersButtonStateBuilder_Factory(
      Provider<QuantityStringProvider> quantityStringProvider) {
    // Entry is logged before the single field is assigned.
    ReaperInternal.logMethodEntry(-3151560269261371706L);
    this.quantityStringProvider = quantityStringProvider;
  }

  @Override
  public FiltersButtonStateBuilder get() {
    return newInstance(quantityStringProvider.get());
  }

  public static FiltersButtonStateBuilder_Factory create(
      Provider<QuantityStringProvider> quantityStringProvider) {
    return new FiltersButtonStateBuilder_Factory(quantityStringProvider);
  }

  public static FiltersButtonStateBuilder newInstance(
      QuantityStringProvider quantityStringProvider) {
    return new FiltersButtonStateBuilder(quantityStringProvider);
  }
}
