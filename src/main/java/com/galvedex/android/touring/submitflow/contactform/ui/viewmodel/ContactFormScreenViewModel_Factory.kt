/*
 * Creates ContactFormScreenViewModel instances that combine per-screen arguments with injected
 * services. The class holds one Provider per service. get resolves every Provider at call time and
 * passes the results to newInstance, together with the module data, input data and
 * SavedStateHandle. newInstance then calls the ViewModel constructor. The static create builds the
 * factory from the Providers, and newInstance can also be called directly with services that are
 * already resolved.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.submitflow.contactform.analytics.ContactFormAnalyticsTracker
import com.galvedex.android.touring.submitflow.contactform.telemetry.ContactFormTelemetry
import com.galvedex.android.touring.submitflow.hdp.SubmitFlowInlineModuleRepo
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.touring.preferences.TouringDataStore
import javax.inject.Provider

/**
 * Each get call asks every Provider again, so whether ViewModels share a service depends on how
 * that Provider is scoped.
 */
public class ContactFormScreenViewModel_Factory {
  /**
   * Providers are stored unresolved, and no service is obtained until get runs.
   */
  private val submitFlowRepo: Provider<SubmitFlowRepo>

  private val dataStore: Provider<TouringDataStore>

  private val webViewProvider: Provider<TourWebViewIntentProvider>

  private val analyticsTracker: Provider<ContactFormAnalyticsTracker>

  private val oneTimeEventTracker: Provider<OneTimeEventTracker>

  private val telemetry: Provider<ContactFormTelemetry>

  private val inlineModuleRepo: Provider<SubmitFlowInlineModuleRepo>

  /**
   * Reports each factory construction to ReaperInternal under a fixed id.
   */
  init {
    ReaperInternal.logMethodEntry(835817927634884069L)
  }

  public constructor(
    submitFlowRepo: Provider<SubmitFlowRepo>,
    dataStore: Provider<TouringDataStore>,
    webViewProvider: Provider<TourWebViewIntentProvider>,
    analyticsTracker: Provider<ContactFormAnalyticsTracker>,
    oneTimeEventTracker: Provider<OneTimeEventTracker>,
    telemetry: Provider<ContactFormTelemetry>,
    inlineModuleRepo: Provider<SubmitFlowInlineModuleRepo>,
  ) {
    this.submitFlowRepo = submitFlowRepo
    this.dataStore = dataStore
    this.webViewProvider = webViewProvider
    this.analyticsTracker = analyticsTracker
    this.oneTimeEventTracker = oneTimeEventTracker
    this.telemetry = telemetry
    this.inlineModuleRepo = inlineModuleRepo
  }

  /**
   * Resolves the seven Providers in declaration order, once per call, and places them after the
   * three screen arguments in the newInstance call.
   */
  public fun `get`(
    moduleData: ContactFormModuleData,
    inputData: SubmitFlowInputData,
    savedStateHandle: SavedStateHandle,
  ): ContactFormScreenViewModel =
      newInstance(moduleData, inputData, savedStateHandle, submitFlowRepo.get(), dataStore.get(),
      webViewProvider.get(), analyticsTracker.get(), oneTimeEventTracker.get(), telemetry.get(),
      inlineModuleRepo.get())

  public companion object {
    // Runs once, when the companion is first used, and logs two fixed ids.
    init {
      ReaperInternal.logMethodEntry(835817927634884069L)
      ReaperInternal.logMethodEntry(1084698102469337166L)
    }

    // Only wraps the given Providers in a new factory and resolves none of them.
    @JvmStatic
    public fun create(
      submitFlowRepo: Provider<SubmitFlowRepo>,
      dataStore: Provider<TouringDataStore>,
      webViewProvider: Provider<TourWebViewIntentProvider>,
      analyticsTracker: Provider<ContactFormAnalyticsTracker>,
      oneTimeEventTracker: Provider<OneTimeEventTracker>,
      telemetry: Provider<ContactFormTelemetry>,
      inlineModuleRepo: Provider<SubmitFlowInlineModuleRepo>,
    ): ContactFormScreenViewModel_Factory = ContactFormScreenViewModel_Factory(submitFlowRepo,
        dataStore, webViewProvider, analyticsTracker, oneTimeEventTracker, telemetry,
        inlineModuleRepo)

    // Takes concrete services instead of Providers and forwards all ten arguments to the ViewModel
    // constructor in the same order, with the three screen arguments first.
    @JvmStatic
    public fun newInstance(
      moduleData: ContactFormModuleData,
      inputData: SubmitFlowInputData,
      savedStateHandle: SavedStateHandle,
      submitFlowRepo: SubmitFlowRepo,
      dataStore: TouringDataStore,
      webViewProvider: TourWebViewIntentProvider,
      analyticsTracker: ContactFormAnalyticsTracker,
      oneTimeEventTracker: OneTimeEventTracker,
      telemetry: ContactFormTelemetry,
      inlineModuleRepo: SubmitFlowInlineModuleRepo,
    ): ContactFormScreenViewModel = ContactFormScreenViewModel(moduleData, inputData,
        savedStateHandle, submitFlowRepo, dataStore, webViewProvider, analyticsTracker,
        oneTimeEventTracker, telemetry, inlineModuleRepo)
  }
}
