/*
 * Builds GetClickstreamHDPMortgageRowDetailsUseCaseImpl, whose only dependency is an
 * AffordabilityEstimateBasedMortgageChipUseCase. The stored provider is read on each get() and its
 * result is handed to newInstance, which calls the constructor. The static create and the
 * constructor produce the same factory.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetClickstreamHDPMortgageRowDetailsUseCaseImpl_Factory implements Factory<GetClickstreamHDPMortgageRowDetailsUseCaseImpl> {
  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  public GetClickstreamHDPMortgageRowDetailsUseCaseImpl_Factory(
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    ReaperInternal.logMethodEntry(4918273396110836285L);
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
  }

  @Override
  public GetClickstreamHDPMortgageRowDetailsUseCaseImpl get() {
    // No instance is kept, so two get() calls give two use case objects. They share the chip use
    // case only if its provider returns the same one each time.
    return newInstance(affordabilityEstimateBasedMortgageChipUseCaseProvider.get());
  }

  public static GetClickstreamHDPMortgageRowDetailsUseCaseImpl_Factory create(
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    return new GetClickstreamHDPMortgageRowDetailsUseCaseImpl_Factory(affordabilityEstimateBasedMortgageChipUseCaseProvider);
  }

  public static GetClickstreamHDPMortgageRowDetailsUseCaseImpl newInstance(
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase) {
    return new GetClickstreamHDPMortgageRowDetailsUseCaseImpl(affordabilityEstimateBasedMortgageChipUseCase);
  }
}
