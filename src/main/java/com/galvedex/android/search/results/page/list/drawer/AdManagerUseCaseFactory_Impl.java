/*
 * Implements the factory interface by forwarding the caller's scope to the delegate factory, which
 * supplies the remaining dependencies. createFactoryProvider wraps one such instance in a
 * provider.
 */
package com.galvedex.android.search.results.page.list.drawer;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Connects the AdManagerUseCaseFactory interface to the delegate, so callers pass only the scope.
 */
public final class AdManagerUseCaseFactory_Impl implements AdManagerUseCaseFactory {
  private final AdManagerUseCase_Factory delegateFactory;

  AdManagerUseCaseFactory_Impl(AdManagerUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdManagerUseCase create(CoroutineScope scope) {
    return delegateFactory.get(scope);
  }

  public static Provider<AdManagerUseCaseFactory> createFactoryProvider(
      AdManagerUseCase_Factory delegateFactory) {
    // An InstanceFactory hands back this same impl on every get, so all injection sites share one
    // factory object.
    return InstanceFactory.create(new AdManagerUseCaseFactory_Impl(delegateFactory));
  }
}
