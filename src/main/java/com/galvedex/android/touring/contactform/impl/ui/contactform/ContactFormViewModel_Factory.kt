/*
 * Builds a ContactFormViewModel from two arguments supplied per call, a ContactFormRepo and a
 * ZgFormContactAgentRepo, plus twelve dependencies held as javax.inject Providers. The companion's
 * create stores the providers in a new factory. The factory's get resolves each provider at call
 * time and hands everything to newInstance, which calls the view model constructor in a fixed
 * argument order. Init blocks on both the class and its companion record method entries through
 * ReaperInternal.
 */
package com.galvedex.android.touring.contactform.impl.ui.contactform

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.contactform.impl.domain.analytics.ContactFormAnalyticsTracker
import com.galvedex.android.touring.contactform.impl.domain.telemetry.ContactFormTelemetry
import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.touring.TourUpgradeEligibilityUseCase
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.di.InlineModuleRepo
import com.callano.android.touring.preferences.TouringDataStore
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.util.SubmitFlowInputConverter

import javax.inject.Provider

/**
 * The fields hold Providers rather than resolved objects, so building the factory resolves
 * nothing; each dependency is only fetched inside get.
 */
public class ContactFormViewModel_Factory(
  private val inlineModuleRepo: Provider<InlineModuleRepo>,
  private val dataStore: Provider<TouringDataStore>,
  private val connectivityManager: Provider<ZgTourConnectivityManager>,
  private val telemetry: Provider<ContactFormTelemetry>,
  private val analyticsTracker: Provider<ContactFormAnalyticsTracker>,
  private val tourUpgradeEligibilityUseCase: Provider<TourUpgradeEligibilityUseCase>,
  private val submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
  private val submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
  private val questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>,
  private val featureFlags: Provider<TourFeatureFlags>,
  private val oneTimeEventTracker: Provider<OneTimeEventTracker>,
  private val webViewProvider: Provider<TourWebViewIntentProvider>,
) {
  init {
    // This runs on every factory construction, before any get call, and logs a fixed identifier.
    ReaperInternal.logMethodEntry(-4307585274729533948L)
  }

  /**
   * The two repos come from the caller, not from providers. Every call invokes get() on all twelve
   * providers. Whether a view model shares an object with earlier ones therefore depends on how
   * that provider is bound. The resolved values are passed by position, so their order must match
   * newInstance's parameter list.
   */
  public fun get(contactFormRepo: ContactFormRepo, contactAgentRepo: ZgFormContactAgentRepo):
      ContactFormViewModel = newInstance(contactFormRepo, contactAgentRepo,
      inlineModuleRepo.get(), dataStore.get(), connectivityManager.get(), telemetry.get(),
      analyticsTracker.get(), tourUpgradeEligibilityUseCase.get(), submitFlowInputConverter.get(),
      submitFlowIntentProvider.get(), questionnaireIntentProvider.get(), featureFlags.get(),
      oneTimeEventTracker.get(), webViewProvider.get())

  public companion object {
    // Instrumentation entries for class initialization and companion creation
    init {
      // Unlike the instance init, this block runs once, when the companion is first initialized.
      // It logs the same identifier as the instance init and then a second one.
      ReaperInternal.logMethodEntry(-4307585274729533948L)
      ReaperInternal.logMethodEntry(1744374250337126970L)
    }

    // @JvmStatic exposes create as a static method to Java callers. It only wraps the twelve
    // providers and resolves none of them.
    @JvmStatic
    public fun create(
      inlineModuleRepo: Provider<InlineModuleRepo>,
      dataStore: Provider<TouringDataStore>,
      connectivityManager: Provider<ZgTourConnectivityManager>,
      telemetry: Provider<ContactFormTelemetry>,
      analyticsTracker: Provider<ContactFormAnalyticsTracker>,
      tourUpgradeEligibilityUseCase: Provider<TourUpgradeEligibilityUseCase>,
      submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
      submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
      questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>,
      featureFlags: Provider<TourFeatureFlags>,
      oneTimeEventTracker: Provider<OneTimeEventTracker>,
      webViewProvider: Provider<TourWebViewIntentProvider>,
    ): ContactFormViewModel_Factory = ContactFormViewModel_Factory(inlineModuleRepo, dataStore,
        connectivityManager, telemetry, analyticsTracker, tourUpgradeEligibilityUseCase,
        submitFlowInputConverter, submitFlowIntentProvider, questionnaireIntentProvider,
        featureFlags, oneTimeEventTracker, webViewProvider)

    // Takes already resolved objects instead of providers, so a view model can be built without
    // any Provider wiring. All fourteen arguments go straight to the constructor in the same order
    // as declared here.
    @JvmStatic
    public fun newInstance(
      contactFormRepo: ContactFormRepo,
      contactAgentRepo: ZgFormContactAgentRepo,
      inlineModuleRepo: InlineModuleRepo,
      dataStore: TouringDataStore,
      connectivityManager: ZgTourConnectivityManager,
      telemetry: ContactFormTelemetry,
      analyticsTracker: ContactFormAnalyticsTracker,
      tourUpgradeEligibilityUseCase: TourUpgradeEligibilityUseCase,
      submitFlowInputConverter: SubmitFlowInputConverter,
      submitFlowIntentProvider: SubmitFlowIntentProvider,
      questionnaireIntentProvider: TourQuestionnaireIntentProvider,
      featureFlags: TourFeatureFlags,
      oneTimeEventTracker: OneTimeEventTracker,
      webViewProvider: TourWebViewIntentProvider,
    ): ContactFormViewModel = ContactFormViewModel(contactFormRepo, contactAgentRepo,
        inlineModuleRepo, dataStore, connectivityManager, telemetry, analyticsTracker,
        tourUpgradeEligibilityUseCase, submitFlowInputConverter, submitFlowIntentProvider,
        questionnaireIntentProvider, featureFlags, oneTimeEventTracker, webViewProvider)
  }
}
