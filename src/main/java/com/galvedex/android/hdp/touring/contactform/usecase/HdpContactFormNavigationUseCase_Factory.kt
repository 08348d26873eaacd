/*
 * Builds HdpContactFormNavigationUseCase objects from fourteen injected Provider objects plus one
 * HdpRepository that the caller passes in at request time. The constructor, or the static create,
 * only stores the providers and resolves none of them. Each get call then asks every provider for
 * a value and hands those values, with the repository in seventh place, to newInstance, which
 * calls the use case constructor. Providers are resolved again on every get, so whether two use
 * cases share a dependency depends on how each provider is bound, not on this class.
 */
package com.galvedex.android.hdp.touring.contactform.usecase

import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase
import androidx.fragment.app.FragmentActivity

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.ctaprovider.CtaProviderDefaultNavigationUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.hdp.touring.navigation.HdpZgTourLibNavigationUseCase
import com.galvedex.android.touring.contactform.ContactFormUtil
import com.callano.android.touring.ZgTour
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.callano.android.touring.util.SubmitFlowInputConverter

import javax.inject.Provider

/**
 * Keeps no state beyond the providers and caches nothing, so get can be called repeatedly and each
 * call constructs a new use case object.
 */
class HdpContactFormNavigationUseCase_Factory {
    private val formLeadImpressionUseCase: Provider<FormLeadImpressionUseCase>

    /**
     * Resolved on each get, so the activity handed to the use case is whatever this provider
     * yields at that moment, not one captured when the factory was built.
     */
    private val activity: Provider<FragmentActivity>

    private val ctaProviderDefaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase>

    private val contactFormEligibilityUseCase: Provider<ContactFormEligibilityUseCase>

    private val hdpZgTourLibNavigationUseCase: Provider<HdpZgTourLibNavigationUseCase>

    private val tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>

    private val mappableItemRepository: Provider<MappableItemRepository>

    private val zgTour: Provider<ZgTour>

    private val zgTelemetry: Provider<ZGTelemetry>

    private val contactFormUtil: Provider<ContactFormUtil>

    private val tourFeatureFlags: Provider<TourFeatureFlags>

    /**
     * Kept alongside the direct FragmentActivity provider above; the use case receives both, one
     * as an activity value and one as an ActivityProvider object.
     */
    private val activityProvider: Provider<ActivityProvider>

    private val submitFlowInputConverter: Provider<SubmitFlowInputConverter>

    private val submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>

    /**
     * Takes every dependency except HdpRepository, which is deliberately left out here because get
     * receives it per call.
     */
    constructor(
        formLeadImpressionUseCase: Provider<FormLeadImpressionUseCase>,
        activity: Provider<FragmentActivity>,
        ctaProviderDefaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase>,
        contactFormEligibilityUseCase: Provider<ContactFormEligibilityUseCase>,
        hdpZgTourLibNavigationUseCase: Provider<HdpZgTourLibNavigationUseCase>,
        tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>,
        mappableItemRepository: Provider<MappableItemRepository>,
        zgTour: Provider<ZgTour>,
        zgTelemetry: Provider<ZGTelemetry>,
        contactFormUtil: Provider<ContactFormUtil>,
        tourFeatureFlags: Provider<TourFeatureFlags>,
        activityProvider: Provider<ActivityProvider>,
        submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
        submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
    ) {
        // These assignments only store references; no provider's get() runs until the factory's
        // own get, so building the factory constructs no dependency.
        this.formLeadImpressionUseCase = formLeadImpressionUseCase
        this.activity = activity
        this.ctaProviderDefaultNavigationUseCase = ctaProviderDefaultNavigationUseCase
        this.contactFormEligibilityUseCase = contactFormEligibilityUseCase
        this.hdpZgTourLibNavigationUseCase = hdpZgTourLibNavigationUseCase
        this.tourFormAnalyticsUseCase = tourFormAnalyticsUseCase
        this.mappableItemRepository = mappableItemRepository
        this.zgTour = zgTour
        this.zgTelemetry = zgTelemetry
        this.contactFormUtil = contactFormUtil
        this.tourFeatureFlags = tourFeatureFlags
        this.activityProvider = activityProvider
        this.submitFlowInputConverter = submitFlowInputConverter
        this.submitFlowIntentProvider = submitFlowIntentProvider
    }

    /**
     * hdpRepository is the only argument not backed by a provider, so callers must supply it on
     * each call, and it is passed through unchanged.
     */
    fun get(hdpRepository: HdpRepository): HdpContactFormNavigationUseCase {
         // Kotlin evaluates these arguments left to right, so the providers are resolved in this
         // order. The order must match newInstance's parameter list, with hdpRepository seventh,
         // between tourFormAnalyticsUseCase.get() and mappableItemRepository.get().
         return newInstance(
             formLeadImpressionUseCase.get(),
             activity.get(), 
             ctaProviderDefaultNavigationUseCase.get(),
             contactFormEligibilityUseCase.get(), 
             hdpZgTourLibNavigationUseCase.get(),
             tourFormAnalyticsUseCase.get(), 
             hdpRepository,
             mappableItemRepository.get(), 
             zgTour.get(), 
             zgTelemetry.get(),
             contactFormUtil.get(),
             tourFeatureFlags.get(),
             activityProvider.get(),
             submitFlowInputConverter.get(),
             submitFlowIntentProvider.get())
    }

    /**
     * Static entry points that build either the factory or the use case itself without needing an
     * existing factory instance.
     */
    companion object {
      @JvmStatic
      fun create(formLeadImpressionUseCase: Provider<FormLeadImpressionUseCase>,
          activity: Provider<FragmentActivity>,
          ctaProviderDefaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase>,
          contactFormEligibilityUseCase: Provider<ContactFormEligibilityUseCase>,
          hdpZgTourLibNavigationUseCase: Provider<HdpZgTourLibNavigationUseCase>,
          tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>,
          mappableItemRepository: Provider<MappableItemRepository>, zgTour: Provider<ZgTour>,
          zgTelemetry: Provider<ZGTelemetry>, contactFormUtil: Provider<ContactFormUtil>,
          tourFeatureFlags: Provider<TourFeatureFlags>, activityProvider: Provider<ActivityProvider>,
          submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
          submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>):
          HdpContactFormNavigationUseCase_Factory {
        return HdpContactFormNavigationUseCase_Factory(formLeadImpressionUseCase, activity,
            ctaProviderDefaultNavigationUseCase, contactFormEligibilityUseCase,
            hdpZgTourLibNavigationUseCase, tourFormAnalyticsUseCase, mappableItemRepository, zgTour,
            zgTelemetry, contactFormUtil, tourFeatureFlags, activityProvider, submitFlowInputConverter,
            submitFlowIntentProvider)
      }

      /**
       * Skips providers entirely: a caller that already holds all fifteen resolved dependencies
       * can build the use case directly, and get also routes through here, so both paths share one
       * constructor call.
       */
      @JvmStatic
      fun newInstance(formLeadImpressionUseCase: FormLeadImpressionUseCase, activity: FragmentActivity,
          ctaProviderDefaultNavigationUseCase: CtaProviderDefaultNavigationUseCase,
          contactFormEligibilityUseCase: ContactFormEligibilityUseCase,
          hdpZgTourLibNavigationUseCase: HdpZgTourLibNavigationUseCase,
          tourFormAnalyticsUseCase: TourFormAnalyticsUseCase, hdpRepository: HdpRepository,
          mappableItemRepository: MappableItemRepository, zgTour: ZgTour, zgTelemetry: ZGTelemetry,
          contactFormUtil: ContactFormUtil, tourFeatureFlags: TourFeatureFlags,
          activityProvider: ActivityProvider, submitFlowInputConverter: SubmitFlowInputConverter,
          submitFlowIntentProvider: SubmitFlowIntentProvider): HdpContactFormNavigationUseCase {
        // Argument order mirrors the use case constructor, with hdpRepository again in seventh
        // place.
        return HdpContactFormNavigationUseCase(formLeadImpressionUseCase, activity,
            ctaProviderDefaultNavigationUseCase, contactFormEligibilityUseCase,
            hdpZgTourLibNavigationUseCase, tourFormAnalyticsUseCase, hdpRepository,
            mappableItemRepository, zgTour, zgTelemetry, contactFormUtil, tourFeatureFlags,
            activityProvider, submitFlowInputConverter, submitFlowIntentProvider)
      }
    }
}
