/*
 * Produces PersonalizedPaymentModuleViewModel objects for dependency injection by delegating to
 * provide_PersonalizedPaymentModuleViewModel on the companion of
 * TangleViewModelScope_VMInject_Module. The factory holds providers for a repository, a
 * clickstream details use case, analytics, a telemetry handler, a tooltip bottom sheet provider
 * and a ZuidProvider. Unlike a factory that resolves its dependencies, get passes the six
 * providers along untouched, so the module method decides when, and whether, each dependency is
 * obtained. The static create method builds the factory, and the static provide method can be
 * called directly with any javax.inject providers, bypassing the stored fields.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider;
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamPPModuleDetailsUseCase;
import com.galvedex.android.webservices.ZuidProvider;
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_PersonalizedPaymentModuleViewModelFactory implements Factory<PersonalizedPaymentModuleViewModel> {
  private final Provider<PersonalizedPaymentModuleRepository> personalizedPaymentModuleRepositoryProvider;

  private final Provider<GetClickstreamPPModuleDetailsUseCase> getClickstreamPPModuleDetailsUseCaseProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider;

  private final Provider<ZHLTelemetryHandler> zhlTelemetryHandlerProvider;

  private final Provider<PersonalizedPaymentTooltipBottomSheetProvider> personalizedPaymentTooltipBottomSheetProvider;

  private final Provider<ZuidProvider> zuidProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_PersonalizedPaymentModuleViewModelFactory(Provider<PersonalizedPaymentModuleRepository> personalizedPaymentModuleRepositoryProvider, Provider<GetClickstreamPPModuleDetailsUseCase> getClickstreamPPModuleDetailsUseCaseProvider, Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider, Provider<ZHLTelemetryHandler> zhlTelemetryHandlerProvider, Provider<PersonalizedPaymentTooltipBottomSheetProvider> personalizedPaymentTooltipBottomSheetProvider, Provider<ZuidProvider> zuidProvider) {
    // Logs constructor entry through ReaperInternal with a fixed identifier. The six providers are
    // then kept unchanged for the factory's whole life, since every field is final.
    ReaperInternal.logMethodEntry(-4909260924672963240L);
    this.personalizedPaymentModuleRepositoryProvider = personalizedPaymentModuleRepositoryProvider;
    this.getClickstreamPPModuleDetailsUseCaseProvider = getClickstreamPPModuleDetailsUseCaseProvider;
    this.zillowAnalyticsProvider = zillowAnalyticsProvider;
    this.zhlTelemetryHandlerProvider = zhlTelemetryHandlerProvider;
    this.personalizedPaymentTooltipBottomSheetProvider = personalizedPaymentTooltipBottomSheetProvider;
    this.zuidProvider = zuidProvider;
  }

  @Override
  public PersonalizedPaymentModuleViewModel get() {
    // Nothing is resolved here: each stored provider is forwarded as it is, so calling get does
    // not by itself create the repository, use case or other dependencies. That happens only when
    // something calls get on those providers.
    return provide_PersonalizedPaymentModuleViewModel(personalizedPaymentModuleRepositoryProvider, getClickstreamPPModuleDetailsUseCaseProvider, zillowAnalyticsProvider, zhlTelemetryHandlerProvider, personalizedPaymentTooltipBottomSheetProvider, zuidProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_PersonalizedPaymentModuleViewModelFactory create(
      Provider<PersonalizedPaymentModuleRepository> personalizedPaymentModuleRepositoryProvider,
      Provider<GetClickstreamPPModuleDetailsUseCase> getClickstreamPPModuleDetailsUseCaseProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<ZHLTelemetryHandler> zhlTelemetryHandlerProvider,
      Provider<PersonalizedPaymentTooltipBottomSheetProvider> personalizedPaymentTooltipBottomSheetProvider,
      Provider<ZuidProvider> zuidProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_PersonalizedPaymentModuleViewModelFactory(personalizedPaymentModuleRepositoryProvider, getClickstreamPPModuleDetailsUseCaseProvider, zillowAnalyticsProvider, zhlTelemetryHandlerProvider, personalizedPaymentTooltipBottomSheetProvider, zuidProvider);
  }

  /**
   * The parameters are declared as javax.inject.Provider, and the stored dagger.internal.Provider
   * fields can be passed straight in from get because Dagger's internal Provider type extends that
   * interface.
   */
  public static PersonalizedPaymentModuleViewModel provide_PersonalizedPaymentModuleViewModel(
      javax.inject.Provider<PersonalizedPaymentModuleRepository> personalizedPaymentModuleRepositoryProvider,
      javax.inject.Provider<GetClickstreamPPModuleDetailsUseCase> getClickstreamPPModuleDetailsUseCaseProvider,
      javax.inject.Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      javax.inject.Provider<ZHLTelemetryHandler> zhlTelemetryHandlerProvider,
      javax.inject.Provider<PersonalizedPaymentTooltipBottomSheetProvider> personalizedPaymentTooltipBottomSheetProvider,
      javax.inject.Provider<ZuidProvider> zuidProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get and of this method never receive a null view model. A non-null result is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_PersonalizedPaymentModuleViewModel(personalizedPaymentModuleRepositoryProvider, getClickstreamPPModuleDetailsUseCaseProvider, zillowAnalyticsProvider, zhlTelemetryHandlerProvider, personalizedPaymentTooltipBottomSheetProvider, zuidProvider));
  }
}
