/*
 * Supplies ViewModelFactory instances through Dagger's Factory interface. It holds a provider of
 * the view model map, and get reads that map and passes it to newInstance. The static create
 * builds this supplier, and newInstance builds a factory straight from a map.
 */
package com.galvedex.zdocs.common.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

/**
 * Builds a ViewModelFactory over the map of view model providers.
 */
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * This holds the provider, not the map, so the map is read only when get is called.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider;

  public ViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Each call asks the provider for the map again and builds a separate ViewModelFactory around
    // it. Nothing is cached here.
    return newInstance(providersProvider.get());
  }

  public static ViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    return new ViewModelFactory_Factory(providersProvider);
  }

  /**
   * This is the one place a ViewModelFactory is constructed, so get and any direct caller build it
   * the same way.
   */
  public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
    return new ViewModelFactory(providers);
  }
}
