/*
 * Builds CtaButtonClickHandlerUseCaseImpl objects for a Dagger graph from thirteen injected
 * Providers. The factory stores one Provider per dependency, and each get() call asks every
 * Provider for a value, then passes the values in constructor order to newInstance, which calls
 * the use case constructor directly. The companion's create only wraps the Providers in a new
 * factory without resolving any of them, so no dependency is built until get() runs. Both the
 * factory instance and the companion log a method entry through ReaperInternal when they are
 * initialized.
 */
package com.galvedex.android.cta.provider.impl.usecase

import androidx.compose.runtime.internal.StabilityInferred

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.cta.provider.usecase.TourManagementNavigationUseCase
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.ctaprovider.navigation.external.CtaProviderExternalRouteProvider
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.contactform.pub.usecase.ContactFormUseCase
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.web.WebViewActivityIntentProvider
import com.galvedex.android.webservices.ZuidProvider
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.util.SubmitFlowInputConverter

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Each field holds a Provider rather than a resolved value, so the factory keeps no dependency
 * object itself. Whether get() receives a shared or a fresh object for each dependency is up to
 * that Provider.
 */
@StabilityInferred(parameters = 0)
class CtaButtonClickHandlerUseCaseImpl_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val zillowCookieManager: Provider<ZillowCookieManager>,
  private val zuidProvider: Provider<ZuidProvider>,
  private val webViewActivityIntentProvider: Provider<WebViewActivityIntentProvider>,
  private val tourTelemetry: Provider<ZgTourTelemetryContract>,
  private val ctaProviderExternalRouteProvider: Provider<CtaProviderExternalRouteProvider>,
  private val tourFeatureFlags: Provider<TourFeatureFlags>,
  private val contactFormUseCase: Provider<ContactFormUseCase>,
  private val submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
  private val submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
  private val loginManagerInterface: Provider<LoginManagerInterface>,
  private val ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
  private val tourManagementNavigationUseCase: Provider<TourManagementNavigationUseCase>
) : Factory<CtaButtonClickHandlerUseCaseImpl> {
  init {
    // Runs on every factory construction, so one entry is logged per factory instance. It uses the
    // same id that the companion initializer logs first.
    ReaperInternal.logMethodEntry(-5599183372306097192L)
  }

  override fun `get`(): CtaButtonClickHandlerUseCaseImpl  {
    // Providers are resolved left to right in argument order, so an earlier Provider's side
    // effects or failures happen before later ones are asked. A throwing Provider aborts the call,
    // and no use case is returned. Each call resolves all thirteen Providers again.
    return newInstance(activityProvider.get(), zillowCookieManager.get(), zuidProvider.get(),
        webViewActivityIntentProvider.get(), tourTelemetry.get(),
        ctaProviderExternalRouteProvider.get(), tourFeatureFlags.get(), contactFormUseCase.get(),
        submitFlowInputConverter.get(), submitFlowIntentProvider.get(), loginManagerInterface.get(),
        ctaProviderUrlUseCase.get(), tourManagementNavigationUseCase.get())}

  companion object {
    // Class initialization entry is logged first, then the companion's own construction.
    init {
      ReaperInternal.logMethodEntry(-5599183372306097192L)
      ReaperInternal.logMethodEntry(1313087806533525427L)
    }

    /**
     * JvmStatic lets Java callers invoke create directly on the factory class, as well as through
     * the companion.
     */
    @JvmStatic
    fun create(
      activityProvider: Provider<ActivityProvider>,
      zillowCookieManager: Provider<ZillowCookieManager>,
      zuidProvider: Provider<ZuidProvider>,
      webViewActivityIntentProvider: Provider<WebViewActivityIntentProvider>,
      tourTelemetry: Provider<ZgTourTelemetryContract>,
      ctaProviderExternalRouteProvider: Provider<CtaProviderExternalRouteProvider>,
      tourFeatureFlags: Provider<TourFeatureFlags>,
      contactFormUseCase: Provider<ContactFormUseCase>,
      submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
      submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
      tourManagementNavigationUseCase: Provider<TourManagementNavigationUseCase>
    ): CtaButtonClickHandlerUseCaseImpl_Factory  {
      // Every parameter has a distinct Provider type, so passing the arguments in the wrong order
      // fails to compile rather than miswiring a dependency.
      return CtaButtonClickHandlerUseCaseImpl_Factory(activityProvider, zillowCookieManager,
          zuidProvider, webViewActivityIntentProvider, tourTelemetry, ctaProviderExternalRouteProvider,
          tourFeatureFlags, contactFormUseCase, submitFlowInputConverter, submitFlowIntentProvider,
          loginManagerInterface, ctaProviderUrlUseCase, tourManagementNavigationUseCase)}

    /**
     * Accepts already-resolved values, so a caller that holds the dependencies can build the use
     * case without any Providers.
     */
    @JvmStatic
    fun newInstance(
      activityProvider: ActivityProvider,
      zillowCookieManager: ZillowCookieManager,
      zuidProvider: ZuidProvider,
      webViewActivityIntentProvider: WebViewActivityIntentProvider,
      tourTelemetry: ZgTourTelemetryContract,
      ctaProviderExternalRouteProvider: CtaProviderExternalRouteProvider,
      tourFeatureFlags: TourFeatureFlags,
      contactFormUseCase: ContactFormUseCase,
      submitFlowInputConverter: SubmitFlowInputConverter,
      submitFlowIntentProvider: SubmitFlowIntentProvider,
      loginManagerInterface: LoginManagerInterface,
      ctaProviderUrlUseCase: CtaProviderUrlUseCase,
      tourManagementNavigationUseCase: TourManagementNavigationUseCase
    ): CtaButtonClickHandlerUseCaseImpl  {
      // The argument order mirrors the one get() uses, so both paths construct the use case the
      // same way.
      return CtaButtonClickHandlerUseCaseImpl(activityProvider, zillowCookieManager, zuidProvider,
          webViewActivityIntentProvider, tourTelemetry, ctaProviderExternalRouteProvider,
          tourFeatureFlags, contactFormUseCase, submitFlowInputConverter, submitFlowIntentProvider,
          loginManagerInterface, ctaProviderUrlUseCase, tourManagementNavigationUseCase)}
  }
}
