/*
 * Builds PhotoViewerGalleryCTAUseCase objects from nine provided dependencies plus an
 * HdpRepository that the caller passes in at creation time. Unlike the other factories here, it
 * does not implement Factory, because its get() needs an argument. Instead,
 * PhotoViewerGalleryCTAUseCase_Factory_Impl wraps it and exposes create(HdpRepository) through the
 * use case's own Factory interface. The nine providers are stored at construction and all resolved
 * on each get() call. The repository is slotted into the argument list between the telemetry and
 * mappable-item dependencies.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase;
import com.galvedex.android.hdp.touring.navigation.HdpZgTourLibNavigationUseCase;
import com.callano.android.touring.NativeTourFormEligibilityUseCase;
import com.callano.android.touring.ZgTour;

import dagger.internal.Provider;

/**
 * Has no get() without arguments, so it cannot serve where a plain Provider of the use case is
 * expected. Callers reach it through the Impl wrapper.
 */
public final class PhotoViewerGalleryCTAUseCase_Factory {
  private final Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider;

  private final Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider;

  private final Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider;

  private final Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider;

  private final Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider;

  private final Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider;

  private final Provider<ZgTour> zgTourProvider;

  private final Provider<ZGTelemetry> zgTelemetryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  public PhotoViewerGalleryCTAUseCase_Factory(
      Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider,
      Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider,
      Provider<ZgTour> zgTourProvider, Provider<ZGTelemetry> zgTelemetryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    // Records entry via ReaperInternal, then assigns fields; no provider is asked for a value
    // here.
    ReaperInternal.logMethodEntry(-6369782910062214491L);
    this.hdpZgTourLibNavigationUseCaseProvider = hdpZgTourLibNavigationUseCaseProvider;
    this.formLeadImpressionUseCaseProvider = formLeadImpressionUseCaseProvider;
    this.contactFormEligibilityUseCaseProvider = contactFormEligibilityUseCaseProvider;
    this.ctaProviderUrlUseCaseProvider = ctaProviderUrlUseCaseProvider;
    this.nativeTourFormEligibilityUseCaseProvider = nativeTourFormEligibilityUseCaseProvider;
    this.tourFormAnalyticsUseCaseProvider = tourFormAnalyticsUseCaseProvider;
    this.zgTourProvider = zgTourProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
  }

  /**
   * Each provider's get() runs left to right, and hdpRepository is inserted as the ninth argument,
   * before mappableItemRepositoryProvider.get(). A null hdpRepository is passed straight through,
   * since nothing here checks it. For example, two calls with different repositories give two use
   * cases that share only what the providers return twice.
   */
  public PhotoViewerGalleryCTAUseCase get(HdpRepository hdpRepository) {
    return newInstance(hdpZgTourLibNavigationUseCaseProvider.get(), formLeadImpressionUseCaseProvider.get(), contactFormEligibilityUseCaseProvider.get(), ctaProviderUrlUseCaseProvider.get(), nativeTourFormEligibilityUseCaseProvider.get(), tourFormAnalyticsUseCaseProvider.get(), zgTourProvider.get(), zgTelemetryProvider.get(), hdpRepository, mappableItemRepositoryProvider.get());
  }

  /**
   * Static form of the constructor. It takes exactly the nine providers and no repository, because
   * the repository is only known when get() is called.
   */
  public static PhotoViewerGalleryCTAUseCase_Factory create(
      Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider,
      Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider,
      Provider<ZgTour> zgTourProvider, Provider<ZGTelemetry> zgTelemetryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    return new PhotoViewerGalleryCTAUseCase_Factory(hdpZgTourLibNavigationUseCaseProvider, formLeadImpressionUseCaseProvider, contactFormEligibilityUseCaseProvider, ctaProviderUrlUseCaseProvider, nativeTourFormEligibilityUseCaseProvider, tourFormAnalyticsUseCaseProvider, zgTourProvider, zgTelemetryProvider, mappableItemRepositoryProvider);
  }

  /**
   * Takes all ten values already resolved, with the repository as the ninth argument, and forwards
   * them unchanged to the use case constructor. Its parameter order must therefore stay aligned
   * with that constructor.
   */
  public static PhotoViewerGalleryCTAUseCase newInstance(
      HdpZgTourLibNavigationUseCase hdpZgTourLibNavigationUseCase,
      FormLeadImpressionUseCase formLeadImpressionUseCase,
      ContactFormEligibilityUseCase contactFormEligibilityUseCase,
      CtaProviderUrlUseCase ctaProviderUrlUseCase,
      NativeTourFormEligibilityUseCase nativeTourFormEligibilityUseCase,
      TourFormAnalyticsUseCase tourFormAnalyticsUseCase, ZgTour zgTour, ZGTelemetry zgTelemetry,
      HdpRepository hdpRepository, MappableItemRepository mappableItemRepository) {
    return new PhotoViewerGalleryCTAUseCase(hdpZgTourLibNavigationUseCase, formLeadImpressionUseCase, contactFormEligibilityUseCase, ctaProviderUrlUseCase, nativeTourFormEligibilityUseCase, tourFormAnalyticsUseCase, zgTour, zgTelemetry, hdpRepository, mappableItemRepository);
  }
}
