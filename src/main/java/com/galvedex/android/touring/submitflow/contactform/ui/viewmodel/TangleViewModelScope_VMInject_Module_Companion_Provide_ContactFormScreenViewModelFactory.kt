/*
 * Wraps the module's provides method in a Dagger Factory so the graph can build
 * ContactFormScreenViewModel on demand. An instance holds the eight providers, and each get()
 * passes them to the static provide function, which calls the module method and checks its result
 * for null. The companion's create builds the factory from the same providers. Nothing is cached
 * here, so every get() yields a new view model.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.touring.submitflow.contactform.analytics.ContactFormAnalyticsTracker
import com.galvedex.android.touring.submitflow.contactform.telemetry.ContactFormTelemetry
import com.galvedex.android.touring.submitflow.hdp.SubmitFlowInlineModuleRepo
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.touring.preferences.TouringDataStore

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Keeps the providers unresolved; none of their values is fetched until get() runs.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ContactFormScreenViewModelFactory(
  private val savedStateHandle: Provider<SavedStateHandle>,
  private val submitFlowRepo: Provider<SubmitFlowRepo>,
  private val dataStore: Provider<TouringDataStore>,
  private val webViewProvider: Provider<TourWebViewIntentProvider>,
  private val analyticsTracker: Provider<ContactFormAnalyticsTracker>,
  private val oneTimeEventTracker: Provider<OneTimeEventTracker>,
  private val telemetry: Provider<ContactFormTelemetry>,
  private val inlineModuleRepo: Provider<SubmitFlowInlineModuleRepo>,
) : Factory<ContactFormScreenViewModel> {
  /**
   * Delegates to the static function, passing the stored providers in the same order that function
   * declares its parameters.
   */
  public override fun `get`(): ContactFormScreenViewModel =
      provide_ContactFormScreenViewModel(savedStateHandle, submitFlowRepo, dataStore, webViewProvider,
      analyticsTracker, oneTimeEventTracker, telemetry, inlineModuleRepo)

  /**
   * Holds the static entry points, which need no factory instance.
   */
  public companion object {
    // @JvmStatic exposes create as a static method on the factory class, so Java callers can use
    // it as well as Kotlin.
    @JvmStatic
    public fun create(
      savedStateHandle: Provider<SavedStateHandle>,
      submitFlowRepo: Provider<SubmitFlowRepo>,
      dataStore: Provider<TouringDataStore>,
      webViewProvider: Provider<TourWebViewIntentProvider>,
      analyticsTracker: Provider<ContactFormAnalyticsTracker>,
      oneTimeEventTracker: Provider<OneTimeEventTracker>,
      telemetry: Provider<ContactFormTelemetry>,
      inlineModuleRepo: Provider<SubmitFlowInlineModuleRepo>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ContactFormScreenViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ContactFormScreenViewModelFactory(savedStateHandle,
        submitFlowRepo, dataStore, webViewProvider, analyticsTracker, oneTimeEventTracker, telemetry,
        inlineModuleRepo)

    // Calls the module's companion method and throws a NullPointerException with the given message
    // if it returns null, so callers never receive a null view model.
    @JvmStatic
    public fun provide_ContactFormScreenViewModel(
      savedStateHandle: Provider<SavedStateHandle>,
      submitFlowRepo: Provider<SubmitFlowRepo>,
      dataStore: Provider<TouringDataStore>,
      webViewProvider: Provider<TourWebViewIntentProvider>,
      analyticsTracker: Provider<ContactFormAnalyticsTracker>,
      oneTimeEventTracker: Provider<OneTimeEventTracker>,
      telemetry: Provider<ContactFormTelemetry>,
      inlineModuleRepo: Provider<SubmitFlowInlineModuleRepo>,
    ): ContactFormScreenViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ContactFormScreenViewModel(savedStateHandle,
        submitFlowRepo, dataStore, webViewProvider, analyticsTracker, oneTimeEventTracker, telemetry, inlineModuleRepo),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
