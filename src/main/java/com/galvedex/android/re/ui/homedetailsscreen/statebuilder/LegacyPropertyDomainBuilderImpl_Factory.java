/*
 * Produces LegacyPropertyDomainBuilderImpl instances for Dagger from six providers, among them the
 * Application, a currency formatter and a mortgage-chip use case. The constructor is private, so
 * create() is the only way to get a factory. get() resolves every provider in turn and delegates
 * to newInstance, which only calls the builder's constructor. Nothing is cached here, so each
 * get() returns a fresh builder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.contactform.data.builder.DefaultLegacyContactFormRenderDataBuilder;
import com.galvedex.android.hiddenhomes.HiddenHomesInterface;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;
import com.galvedex.android.ui.base.ImageResolution;
import com.galvedex.android.ui.formatters.CurrencyFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyPropertyDomainBuilderImpl_Factory implements Factory<LegacyPropertyDomainBuilderImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<ImageResolution> imageResolutionProvider;

  private final Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider;

  private final Provider<DefaultLegacyContactFormRenderDataBuilder> contactFormRenderDataBuilderProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  private LegacyPropertyDomainBuilderImpl_Factory(Provider<Application> applicationProvider,
      Provider<ImageResolution> imageResolutionProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<DefaultLegacyContactFormRenderDataBuilder> contactFormRenderDataBuilderProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    // Logs entry with a fixed identifier once, when the factory is created. Later get() calls do
    // not repeat it.
    ReaperInternal.logMethodEntry(4226678759074890819L);
    this.applicationProvider = applicationProvider;
    this.imageResolutionProvider = imageResolutionProvider;
    this.hiddenHomesInterfaceProvider = hiddenHomesInterfaceProvider;
    this.contactFormRenderDataBuilderProvider = contactFormRenderDataBuilderProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    // The providers are stored without null checks, so a null argument only fails later, inside
    // get().
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
  }

  @Override
  public LegacyPropertyDomainBuilderImpl get() {
    // Each provider's get() runs in the listed order, which matches newInstance's parameter order.
    // An exception from any of them stops construction before the builder exists.
    return newInstance(applicationProvider.get(),
        imageResolutionProvider.get(),
        hiddenHomesInterfaceProvider.get(),
        contactFormRenderDataBuilderProvider.get(),
        currencyFormatterProvider.get(),
        affordabilityEstimateBasedMortgageChipUseCaseProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and newInstance. It only wraps them
   * and calls none of them, so no dependency is created until get().
   */
  public static LegacyPropertyDomainBuilderImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<ImageResolution> imageResolutionProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<DefaultLegacyContactFormRenderDataBuilder> contactFormRenderDataBuilderProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    return new LegacyPropertyDomainBuilderImpl_Factory(applicationProvider, imageResolutionProvider, hiddenHomesInterfaceProvider, contactFormRenderDataBuilderProvider, currencyFormatterProvider, affordabilityEstimateBasedMortgageChipUseCaseProvider);
  }

  /**
   * Static and free of providers, so code that already holds the six dependencies can build the
   * object directly. All six parameter types differ, so passing them in the wrong order fails to
   * compile rather than mixing up values.
   */
  public static LegacyPropertyDomainBuilderImpl newInstance(Application application,
      ImageResolution imageResolution, HiddenHomesInterface hiddenHomesInterface,
      DefaultLegacyContactFormRenderDataBuilder contactFormRenderDataBuilder,
      CurrencyFormatter currencyFormatter,
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase) {
    return new LegacyPropertyDomainBuilderImpl(application, imageResolution, hiddenHomesInterface, contactFormRenderDataBuilder, currencyFormatter, affordabilityEstimateBasedMortgageChipUseCase);
  }
}
