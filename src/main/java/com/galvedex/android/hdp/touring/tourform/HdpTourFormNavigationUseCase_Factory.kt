/*
 * Builds an HdpTourFormNavigationUseCase from twelve injected providers plus one HdpRepository
 * that the caller passes in at call time. The companion's create only stores the providers in a
 * new factory. get then resolves each provider and hands the values, with the caller's repository,
 * to newInstance, which calls the use case constructor by position. Nothing is cached here, so
 * whether two get calls share dependency instances depends on how each Provider is scoped.
 */
package com.galvedex.android.hdp.touring.tourform

import androidx.fragment.app.FragmentActivity

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.hdp.touring.navigation.HdpZgTourLibNavigationUseCase
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.contactform.ContactFormUtil
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.callano.android.touring.NativeTourFormEligibilityUseCase
import com.callano.android.touring.ZgTour
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.util.SubmitFlowInputConverter

import javax.inject.Provider

/**
 * Keeps one Provider for each constructor dependency except HdpRepository. That value is not
 * injected here, so every caller of get must supply it.
 */
public class HdpTourFormNavigationUseCase_Factory(
    private val activity: Provider<FragmentActivity>,
    private val zgTour: Provider<ZgTour>,
    private val zgTelemetry: Provider<ZGTelemetry>,
    private val touringTelemetry: Provider<ZgTourTelemetryContract>,
    private val nativeTourFormEligibilityUseCase: Provider<NativeTourFormEligibilityUseCase>,
    private val hdpZgTourLibNavigationUseCase: Provider<HdpZgTourLibNavigationUseCase>,
    private val tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>,
    private val tourFeatureFlags: Provider<TourFeatureFlags>,
    private val submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
    private val submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
    private val mappableItemRepository: Provider<MappableItemRepository>,
    private val contactFormUtil: Provider<ContactFormUtil>,
) {
    /**
     * Calls get on every provider again on each invocation. hdpRepository goes in as the eleventh
     * argument, between submitFlowIntentProvider and mappableItemRepository, so any change to this
     * order must match newInstance's parameter list.
     */
    public fun `get`(hdpRepository: HdpRepository): HdpTourFormNavigationUseCase =
        newInstance(
            activity.get(),
            zgTour.get(),
            zgTelemetry.get(),
            touringTelemetry.get(),
            nativeTourFormEligibilityUseCase.get(),
            hdpZgTourLibNavigationUseCase.get(),
            tourFormAnalyticsUseCase.get(),
            tourFeatureFlags.get(),
            submitFlowInputConverter.get(),
            submitFlowIntentProvider.get(),
            hdpRepository,
            mappableItemRepository.get(),
            contactFormUtil.get(),
        )

    public companion object {
        // Lets Java callers reach create without going through Companion. It only wraps the
        // providers and resolves none of them, so no dependency is created until get runs.
        @JvmStatic
        public fun create(
            activity: Provider<FragmentActivity>,
            zgTour: Provider<ZgTour>,
            zgTelemetry: Provider<ZGTelemetry>,
            touringTelemetry: Provider<ZgTourTelemetryContract>,
            nativeTourFormEligibilityUseCase: Provider<NativeTourFormEligibilityUseCase>,
            hdpZgTourLibNavigationUseCase: Provider<HdpZgTourLibNavigationUseCase>,
            tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>,
            tourFeatureFlags: Provider<TourFeatureFlags>,
            submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
            submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
            mappableItemRepository: Provider<MappableItemRepository>,
            contactFormUtil: Provider<ContactFormUtil>,
        ): HdpTourFormNavigationUseCase_Factory =
            HdpTourFormNavigationUseCase_Factory(
                activity,
                zgTour,
                zgTelemetry,
                touringTelemetry,
                nativeTourFormEligibilityUseCase,
                hdpZgTourLibNavigationUseCase,
                tourFormAnalyticsUseCase,
                tourFeatureFlags,
                submitFlowInputConverter,
                submitFlowIntentProvider,
                mappableItemRepository,
                contactFormUtil,
            )

        // Takes values that are already resolved and passes them straight to the constructor in
        // the same order. It can therefore build the use case without any Provider, and any change
        // to the constructor's parameters must be made here as well.
        @JvmStatic
        public fun newInstance(
            activity: FragmentActivity,
            zgTour: ZgTour,
            zgTelemetry: ZGTelemetry,
            touringTelemetry: ZgTourTelemetryContract,
            nativeTourFormEligibilityUseCase: NativeTourFormEligibilityUseCase,
            hdpZgTourLibNavigationUseCase: HdpZgTourLibNavigationUseCase,
            tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
            tourFeatureFlags: TourFeatureFlags,
            submitFlowInputConverter: SubmitFlowInputConverter,
            submitFlowIntentProvider: SubmitFlowIntentProvider,
            hdpRepository: HdpRepository,
            mappableItemRepository: MappableItemRepository,
            contactFormUtil: ContactFormUtil,
        ): HdpTourFormNavigationUseCase = HdpTourFormNavigationUseCase(activity, zgTour,
                zgTelemetry, touringTelemetry, nativeTourFormEligibilityUseCase,
                hdpZgTourLibNavigationUseCase, tourFormAnalyticsUseCase, tourFeatureFlags,
                submitFlowInputConverter, submitFlowIntentProvider, hdpRepository,
                mappableItemRepository, contactFormUtil)
    }
}
