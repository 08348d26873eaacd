/*
 * Supplies DefaultRefinanceStateBuilderImpl instances that depend on an Application and an
 * affordability-estimate mortgage chip use case. Construction only stores the providers. Each
 * get() pulls one value from each, in field order, and passes them to newInstance, which calls the
 * builder's constructor directly. Nothing is memoized, so whether two builders share one use case
 * is decided by the provider passed in.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for {@link DefaultRefinanceStateBuilderImpl}.
 */
public final class DefaultRefinanceStateBuilderImpl_Factory implements Factory<DefaultRefinanceStateBuilderImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  /**
   * Neither provider is checked for null; a null one surfaces only as a NullPointerException on
   * the first get().
   */
  public DefaultRefinanceStateBuilderImpl_Factory(Provider<Application> applicationProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    ReaperInternal.logMethodEntry(-6378343439733031153L);
    this.applicationProvider = applicationProvider;
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
  }

  @Override
  public DefaultRefinanceStateBuilderImpl get() {
    return newInstance(applicationProvider.get(), affordabilityEstimateBasedMortgageChipUseCaseProvider.get());
  }

  public static DefaultRefinanceStateBuilderImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    return new DefaultRefinanceStateBuilderImpl_Factory(applicationProvider, affordabilityEstimateBasedMortgageChipUseCaseProvider);
  }

  /**
   * Builds straight from objects the caller already holds; get() routes through here, so both
   * paths construct the builder the same way.
   */
  public static DefaultRefinanceStateBuilderImpl newInstance(Application application,
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase) {
    return new DefaultRefinanceStateBuilderImpl(application, affordabilityEstimateBasedMortgageChipUseCase);
  }
}
