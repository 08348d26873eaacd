/*
 * Builds TourQuestionnaireViewModel instances by combining five values supplied on each call with
 * six dependencies pulled from javax.inject Providers held by the factory. create wraps the six
 * providers into a factory once, and get is then called for each view model. get resolves every
 * provider at that moment and forwards all eleven values to newInstance, which calls the
 * constructor directly. Everything is passed by position, so newInstance's argument order must
 * match the view model constructor.
 */
package com.galvedex.android.touring.questionnaire.fragment

import com.galvedex.android.submitflow.analytics.SubmitFlowAnalyticsTracker
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.questionnaire.repo.TourQuestionnaireRepo
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgTourFormDefaultAnalyticsTracker
import com.callano.android.touring.analyticstracker.ZgTourFormInstantBookAnalyticsTracker
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.util.SubmitFlowInputConverter
import javax.inject.Provider

/**
 * Holds only Providers, not resolved objects, so building the factory creates none of the six
 * dependencies; each one is resolved later, inside get.
 */
class TourQuestionnaireViewModel_Factory(
    private val submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
    private val submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
    private val submitFlowAnalyticsTracker: Provider<SubmitFlowAnalyticsTracker>,
    private val tourTelemetry: Provider<ZgTourTelemetryContract>,
    private val questionnaireRepo: Provider<TourQuestionnaireRepo>,
    private val featureFlags: Provider<TourFeatureFlags>
) {
    /**
     * The five parameters are per-screen values that the caller must supply because no provider
     * offers them, and each call yields a separate view model.
     */
    fun get(
        viewModelData: TourQuestionnaireViewModelData,
        leadSubmissionData: ZgFormLeadSubmissionData,
        defaultAnalyticsTracker: ZgTourFormDefaultAnalyticsTracker,
        instantBookAnalyticsTracker: ZgTourFormInstantBookAnalyticsTracker,
        connectivityManager: ZgTourConnectivityManager
    ): TourQuestionnaireViewModel {
        // Calls get() on every provider on each invocation. Whether two view models share an
        // object such as the repo therefore depends on how that provider is bound, not on this
        // factory.
        return newInstance(viewModelData, leadSubmissionData, defaultAnalyticsTracker, instantBookAnalyticsTracker, connectivityManager, submitFlowInputConverter.get(), submitFlowIntentProvider.get(), submitFlowAnalyticsTracker.get(), tourTelemetry.get(), questionnaireRepo.get(), featureFlags.get())
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach create and newInstance as static methods on the
         * factory class rather than through Companion.
         */
        @JvmStatic
        fun create(
            submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
            submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
            submitFlowAnalyticsTracker: Provider<SubmitFlowAnalyticsTracker>,
            tourTelemetry: Provider<ZgTourTelemetryContract>,
            questionnaireRepo: Provider<TourQuestionnaireRepo>,
            featureFlags: Provider<TourFeatureFlags>
        ): TourQuestionnaireViewModel_Factory {
            return TourQuestionnaireViewModel_Factory(submitFlowInputConverter, submitFlowIntentProvider, submitFlowAnalyticsTracker, tourTelemetry, questionnaireRepo, featureFlags)
        }

        /**
         * Needs no providers, so a caller that already holds all eleven resolved values can build
         * the view model without a factory instance.
         */
        @JvmStatic
        fun newInstance(
            viewModelData: TourQuestionnaireViewModelData,
            leadSubmissionData: ZgFormLeadSubmissionData,
            defaultAnalyticsTracker: ZgTourFormDefaultAnalyticsTracker,
            instantBookAnalyticsTracker: ZgTourFormInstantBookAnalyticsTracker,
            connectivityManager: ZgTourConnectivityManager,
            submitFlowInputConverter: SubmitFlowInputConverter,
            submitFlowIntentProvider: SubmitFlowIntentProvider,
            submitFlowAnalyticsTracker: SubmitFlowAnalyticsTracker,
            tourTelemetry: ZgTourTelemetryContract,
            questionnaireRepo: TourQuestionnaireRepo,
            featureFlags: TourFeatureFlags
        ): TourQuestionnaireViewModel {
            return TourQuestionnaireViewModel(viewModelData, leadSubmissionData, defaultAnalyticsTracker, instantBookAnalyticsTracker, connectivityManager, submitFlowInputConverter, submitFlowIntentProvider, submitFlowAnalyticsTracker, tourTelemetry, questionnaireRepo, featureFlags)
        }
    }
}
