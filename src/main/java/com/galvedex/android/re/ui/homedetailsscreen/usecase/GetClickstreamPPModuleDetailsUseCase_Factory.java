/*
 * Supplies GetClickstreamPPModuleDetailsUseCase built around one
 * AffordabilityEstimateBasedMortgageChipUseCase, the same dependency type the mortgage row details
 * factory takes. get() resolves that provider and forwards the result to newInstance, which calls
 * the constructor directly.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetClickstreamPPModuleDetailsUseCase_Factory implements Factory<GetClickstreamPPModuleDetailsUseCase> {
  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  public GetClickstreamPPModuleDetailsUseCase_Factory(
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    // Logs entry with a fixed constant before the single provider field is set.
    ReaperInternal.logMethodEntry(-8832042094624596302L);
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
  }

  @Override
  public GetClickstreamPPModuleDetailsUseCase get() {
    // Each call creates a fresh use case. Callers that need one shared object must rely on the
    // binding's scope, not on this factory.
    return newInstance(affordabilityEstimateBasedMortgageChipUseCaseProvider.get());
  }

  public static GetClickstreamPPModuleDetailsUseCase_Factory create(
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    return new GetClickstreamPPModuleDetailsUseCase_Factory(affordabilityEstimateBasedMortgageChipUseCaseProvider);
  }

  public static GetClickstreamPPModuleDetailsUseCase newInstance(
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase) {
    return new GetClickstreamPPModuleDetailsUseCase(affordabilityEstimateBasedMortgageChipUseCase);
  }
}
