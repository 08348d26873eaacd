/*
 * Implements the factory interface by forwarding the caller's scope to CtaButtonUseCase_Factory.
 * createFactoryProvider wraps one such instance in a provider.
 */
package com.galvedex.android.search.results.page.list.drawer;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Connects the CtaButtonUseCaseFactory interface to the delegate, so callers pass only the scope.
 */
public final class CtaButtonUseCaseFactory_Impl implements CtaButtonUseCaseFactory {
  private final CtaButtonUseCase_Factory delegateFactory;

  CtaButtonUseCaseFactory_Impl(CtaButtonUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CtaButtonUseCase create(CoroutineScope scope) {
    // Each call builds a new CtaButtonUseCase, whose init starts collecting CTA buttons in the
    // given scope.
    return delegateFactory.get(scope);
  }

  public static Provider<CtaButtonUseCaseFactory> createFactoryProvider(
      CtaButtonUseCase_Factory delegateFactory) {
    // Every get of this provider returns this one impl instance.
    return InstanceFactory.create(new CtaButtonUseCaseFactory_Impl(delegateFactory));
  }
}
