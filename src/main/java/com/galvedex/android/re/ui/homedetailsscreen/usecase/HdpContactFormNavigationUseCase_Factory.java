/*
 * Builds HdpContactFormNavigationUseCase from nine injected dependencies plus one HdpRepository
 * that the caller supplies. The constructor or create stores one provider per injected dependency.
 * get(hdpRepositoryArg) resolves them all, slots the repository in as the seventh constructor
 * argument, and passes everything to newInstance, which calls the constructor. Because of that
 * runtime argument the class implements no Factory interface, and
 * HdpContactFormNavigationUseCase_Factory_Impl wraps it behind
 * HdpContactFormNavigationUseCase.Factory.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.ctaprovider.CtaProviderDefaultNavigationUseCase;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase;
import com.callano.android.touring.ZgTour;

import dagger.internal.Provider;

public final class HdpContactFormNavigationUseCase_Factory {
  private final Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider;

  /**
   * Unlike in the add-to-calendar factory, the FragmentActivity here is injected through a
   * provider rather than passed in. It is whatever activity that provider returns at get time.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<CtaProviderDefaultNavigationUseCase> ctaProviderDefaultNavigationUseCaseProvider;

  private final Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider;

  private final Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider;

  private final Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<ZgTour> zgTourProvider;

  private final Provider<ZGTelemetry> zgTelemetryProvider;

  /**
   * Parameters match the nine stored fields one for one and in the same order. hdpRepositoryArg
   * has no provider here because it only arrives through get.
   */
  public HdpContactFormNavigationUseCase_Factory(
      Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<CtaProviderDefaultNavigationUseCase> ctaProviderDefaultNavigationUseCaseProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider,
      Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<ZgTour> zgTourProvider, Provider<ZGTelemetry> zgTelemetryProvider) {
    // Logs entry with a fixed constant. All nine fields are final and set once here, so a factory
    // never changes which providers it reads.
    ReaperInternal.logMethodEntry(-1236638851381653647L);
    this.formLeadImpressionUseCaseProvider = formLeadImpressionUseCaseProvider;
    this.activityProvider = activityProvider;
    this.ctaProviderDefaultNavigationUseCaseProvider = ctaProviderDefaultNavigationUseCaseProvider;
    this.contactFormEligibilityUseCaseProvider = contactFormEligibilityUseCaseProvider;
    this.hdpZgTourLibNavigationUseCaseProvider = hdpZgTourLibNavigationUseCaseProvider;
    this.tourFormAnalyticsUseCaseProvider = tourFormAnalyticsUseCaseProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.zgTourProvider = zgTourProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
  }

  /**
   * Resolves each provider in field order and puts hdpRepositoryArg between
   * tourFormAnalyticsUseCase and mappableItemRepository, matching newInstance's ten parameters.
   * The repository is the seventh argument and the ZGTelemetry the tenth. A new use case is built
   * on every call, and this factory caches none of the nine resolved objects.
   */
  public HdpContactFormNavigationUseCase get(HdpRepository hdpRepositoryArg) {
    return newInstance(formLeadImpressionUseCaseProvider.get(), activityProvider.get(), ctaProviderDefaultNavigationUseCaseProvider.get(), contactFormEligibilityUseCaseProvider.get(), hdpZgTourLibNavigationUseCaseProvider.get(), tourFormAnalyticsUseCaseProvider.get(), hdpRepositoryArg, mappableItemRepositoryProvider.get(), zgTourProvider.get(), zgTelemetryProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same nine providers in the same order.
   */
  public static HdpContactFormNavigationUseCase_Factory create(
      Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<CtaProviderDefaultNavigationUseCase> ctaProviderDefaultNavigationUseCaseProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider,
      Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<ZgTour> zgTourProvider, Provider<ZGTelemetry> zgTelemetryProvider) {
    return new HdpContactFormNavigationUseCase_Factory(formLeadImpressionUseCaseProvider, activityProvider, ctaProviderDefaultNavigationUseCaseProvider, contactFormEligibilityUseCaseProvider, hdpZgTourLibNavigationUseCaseProvider, tourFormAnalyticsUseCaseProvider, mappableItemRepositoryProvider, zgTourProvider, zgTelemetryProvider);
  }

  /**
   * Takes already resolved dependencies in the use case's own constructor order, including the
   * repository as seventh, so callers holding the objects can skip the providers entirely.
   */
  public static HdpContactFormNavigationUseCase newInstance(
      FormLeadImpressionUseCase formLeadImpressionUseCase, FragmentActivity activity,
      CtaProviderDefaultNavigationUseCase ctaProviderDefaultNavigationUseCase,
      ContactFormEligibilityUseCase contactFormEligibilityUseCase,
      HdpZgTourLibNavigationUseCase hdpZgTourLibNavigationUseCase,
      TourFormAnalyticsUseCase tourFormAnalyticsUseCase, HdpRepository hdpRepositoryArg,
      MappableItemRepository mappableItemRepository, ZgTour zgTour, ZGTelemetry zgTelemetry) {
    return new HdpContactFormNavigationUseCase(formLeadImpressionUseCase, activity, ctaProviderDefaultNavigationUseCase, contactFormEligibilityUseCase, hdpZgTourLibNavigationUseCase, tourFormAnalyticsUseCase, hdpRepositoryArg, mappableItemRepository, zgTour, zgTelemetry);
  }
}
