/*
 * Supplies AffordabilityEstimateBasedMortgageChipUseCaseImpl from two providers: the for-sale
 * experiments object and the coroutine dispatcher provider. create stores both providers in a
 * factory. Each get resolves them in that order and constructs a new use case through newInstance.
 * The factory caches nothing, so repeated get calls never return the same use case object.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A provider-factory class for AffordabilityEstimateBasedMortgageChipUseCaseImpl to build instances using Dagger.
 */
public final class AffordabilityEstimateBasedMortgageChipUseCaseImpl_Factory implements Factory<AffordabilityEstimateBasedMortgageChipUseCaseImpl> {
  private final Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider;

  /**
   * Holds a Provider of CoroutineDispatcherProvider, so get unwraps two layers: the Dagger
   * provider first, then the dispatcher provider object that is handed to the use case.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Only reachable through create, and stores the providers without resolving them.
   */
  private AffordabilityEstimateBasedMortgageChipUseCaseImpl_Factory(
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {ReaperInternal.logMethodEntry(-1139993009883326896L);
    this.forSaleHdpExperimentsProvider = forSaleHdpExperimentsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves the experiments provider before the dispatcher provider. A failure in either stops
   * construction.
   */
  @Override
  public AffordabilityEstimateBasedMortgageChipUseCaseImpl get() {
    return newInstance(forSaleHdpExperimentsProvider.get(), dispatcherProvider.get());
  }

  public static AffordabilityEstimateBasedMortgageChipUseCaseImpl_Factory create(
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new AffordabilityEstimateBasedMortgageChipUseCaseImpl_Factory(forSaleHdpExperimentsProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already have both dependencies, with no providers
   * involved.
   */
  public static AffordabilityEstimateBasedMortgageChipUseCaseImpl newInstance(
      ForSaleHdpExperiments forSaleHdpExperiments, CoroutineDispatcherProvider dispatcherProvider) {
    return new AffordabilityEstimateBasedMortgageChipUseCaseImpl(forSaleHdpExperiments, dispatcherProvider);
  }
}
