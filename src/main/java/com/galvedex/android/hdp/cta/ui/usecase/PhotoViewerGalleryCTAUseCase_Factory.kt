/*
 * Builds PhotoViewerGalleryCTAUseCase from eleven injected providers plus one HdpRepository that
 * the caller passes to get(). The order of use is create with the providers first, then get with
 * the repository for each instance. get resolves every provider and hands the results to
 * newInstance, which calls the constructor directly. newInstance can also be called without a
 * factory when all twelve dependencies are already available.
 */
package com.galvedex.android.hdp.cta.ui.usecase

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase
import com.galvedex.android.hdp.touring.navigation.HdpZgTourLibNavigationUseCase
import com.callano.android.touring.NativeTourFormEligibilityUseCase
import com.callano.android.touring.ZgTour
import com.galvedex.android.contactform.PaidBuilderContactFormCacheBuilder
import com.galvedex.android.contactform.PaidBuilderContactFormEligibilityUseCase
import javax.inject.Provider

/**
 * This does not implement Factory. hdpRepository is not injected and must be passed to get() by
 * the caller. The other eleven dependencies come from providers.
 */
public class PhotoViewerGalleryCTAUseCase_Factory(
  private val hdpZgTourLibNavigationUseCase: Provider<HdpZgTourLibNavigationUseCase>,
  private val formLeadImpressionUseCase: Provider<FormLeadImpressionUseCase>,
  private val contactFormEligibilityUseCase: Provider<ContactFormEligibilityUseCase>,
  private val ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
  private val nativeTourFormEligibilityUseCase: Provider<NativeTourFormEligibilityUseCase>,
  private val tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>,
  private val zgTour: Provider<ZgTour>,
  private val zgTelemetry: Provider<ZGTelemetry>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val paidBuilderContactFormCacheBuilder: Provider<PaidBuilderContactFormCacheBuilder>,
  private val paidBuilderContactFormEligibilityUseCase:
      Provider<PaidBuilderContactFormEligibilityUseCase>,
) {
  /**
   * Each call resolves all eleven providers once, so whether instances are shared depends on how
   * those providers are bound. The repository is placed ninth, between zgTelemetry and
   * mappableItemRepository, to match the order that newInstance and the constructor expect.
   */
  public fun `get`(hdpRepository: HdpRepository): PhotoViewerGalleryCTAUseCase =
      newInstance(hdpZgTourLibNavigationUseCase.`get`(),
      formLeadImpressionUseCase.`get`(), contactFormEligibilityUseCase.`get`(),
      ctaProviderUrlUseCase.`get`(), nativeTourFormEligibilityUseCase.`get`(),
      tourFormAnalyticsUseCase.`get`(), zgTour.`get`(), zgTelemetry.`get`(), hdpRepository,
      mappableItemRepository.`get`(), paidBuilderContactFormCacheBuilder.`get`(),
      paidBuilderContactFormEligibilityUseCase.`get`())

  public companion object {
    // Takes only the eleven provider-backed dependencies. hdpRepository is supplied later, through
    // get().
    @JvmStatic
    public fun create(hdpZgTourLibNavigationUseCase: Provider<HdpZgTourLibNavigationUseCase>,
        formLeadImpressionUseCase: Provider<FormLeadImpressionUseCase>,
        contactFormEligibilityUseCase: Provider<ContactFormEligibilityUseCase>,
        ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
        nativeTourFormEligibilityUseCase: Provider<NativeTourFormEligibilityUseCase>,
        tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>, zgTour: Provider<ZgTour>,
        zgTelemetry: Provider<ZGTelemetry>,
        mappableItemRepository: Provider<MappableItemRepository>,
        paidBuilderContactFormCacheBuilder: Provider<PaidBuilderContactFormCacheBuilder>,
        paidBuilderContactFormEligibilityUseCase: Provider<PaidBuilderContactFormEligibilityUseCase>):
        PhotoViewerGalleryCTAUseCase_Factory = PhotoViewerGalleryCTAUseCase_Factory(hdpZgTourLibNavigationUseCase,
        formLeadImpressionUseCase, contactFormEligibilityUseCase, ctaProviderUrlUseCase,
        nativeTourFormEligibilityUseCase, tourFormAnalyticsUseCase, zgTour, zgTelemetry,
        mappableItemRepository, paidBuilderContactFormCacheBuilder,
        paidBuilderContactFormEligibilityUseCase)

    // Passes its twelve arguments to the constructor in the same order. Because the arguments are
    // positional, a change to the constructor's parameter list also has to be made here and in
    // get(), keeping hdpRepository in the ninth position.
    @JvmStatic
    public fun newInstance(hdpZgTourLibNavigationUseCase: HdpZgTourLibNavigationUseCase,
        formLeadImpressionUseCase: FormLeadImpressionUseCase,
        contactFormEligibilityUseCase: ContactFormEligibilityUseCase,
        ctaProviderUrlUseCase: CtaProviderUrlUseCase,
        nativeTourFormEligibilityUseCase: NativeTourFormEligibilityUseCase,
        tourFormAnalyticsUseCase: TourFormAnalyticsUseCase, zgTour: ZgTour,
        zgTelemetry: ZGTelemetry, hdpRepository: HdpRepository,
        mappableItemRepository: MappableItemRepository,
        paidBuilderContactFormCacheBuilder: PaidBuilderContactFormCacheBuilder,
        paidBuilderContactFormEligibilityUseCase: PaidBuilderContactFormEligibilityUseCase):
        PhotoViewerGalleryCTAUseCase =
        PhotoViewerGalleryCTAUseCase(hdpZgTourLibNavigationUseCase, formLeadImpressionUseCase,
        contactFormEligibilityUseCase, ctaProviderUrlUseCase, nativeTourFormEligibilityUseCase,
        tourFormAnalyticsUseCase, zgTour, zgTelemetry, hdpRepository, mappableItemRepository,
        paidBuilderContactFormCacheBuilder, paidBuilderContactFormEligibilityUseCase)
  }
}
