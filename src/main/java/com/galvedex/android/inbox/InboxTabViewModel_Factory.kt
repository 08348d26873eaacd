/*
 * Keeps a javax.inject Provider for each injected dependency of InboxTabViewModel and combines
 * them with two arguments supplied per creation, deeplink and entryPoint. get resolves every
 * Provider at call time and hands the results to newInstance, which forwards them in constructor
 * order. create only wraps a set of Providers in a new factory. No state is shared beyond the
 * stored Providers.
 */
package com.galvedex.android.inbox

import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.inbox.analytics.InboxTabAnalyticsTracker
import com.galvedex.android.inbox.data.InboxTabRepository
import com.galvedex.android.inbox.domain.OnboardingBannerUseCase
import com.galvedex.android.inbox.telemetry.InboxTabTelemetry
import com.galvedex.android.inbox.utils.InboxTabEventProcessor
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Each constructor parameter is a Provider rather than an instance, so nothing is resolved until
 * get is called.
 */
class InboxTabViewModel_Factory(
  private val repository: Provider<InboxTabRepository>,
  private val loginStateRepository: Provider<LoginStateRepository>,
  private val onboardingBannerUseCase: Provider<OnboardingBannerUseCase>,
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
  private val eventProcessor: Provider<InboxTabEventProcessor>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val analyticsTracker: Provider<InboxTabAnalyticsTracker>,
  private val appCoroutineScope: Provider<CoroutineScope>,
  private val inboxFollowOnFeature: Provider<InboxFollowOnFeature>,
) {
  /**
   * Each call invokes every Provider's get again, so whether two view models share a dependency
   * depends on how that Provider is bound, not on this factory.
   */
  public fun get(deeplink: String?, entryPoint: InboxTabTelemetry.Event.EntryPointEvent.EntryPoint): InboxTabViewModel = newInstance(
      deeplink, entryPoint, repository.get(), loginStateRepository.get(),
      onboardingBannerUseCase.get(), externalRouteProvider.get(), eventProcessor.get(),
      telemetryContract.get(), analyticsTracker.get(), appCoroutineScope.get(),
      inboxFollowOnFeature.get())

  public companion object {
    // JvmStatic exposes create as a static method to Java callers, alongside the companion
    // accessor.
    @JvmStatic
    public fun create(
      repository: Provider<InboxTabRepository>,
      loginStateRepository: Provider<LoginStateRepository>,
      onboardingBannerUseCase: Provider<OnboardingBannerUseCase>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      eventProcessor: Provider<InboxTabEventProcessor>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      analyticsTracker: Provider<InboxTabAnalyticsTracker>,
      appCoroutineScope: Provider<CoroutineScope>,
      inboxFollowOnFeature: Provider<InboxFollowOnFeature>,
    ): InboxTabViewModel_Factory = InboxTabViewModel_Factory(repository, loginStateRepository,
        onboardingBannerUseCase, externalRouteProvider, eventProcessor, telemetryContract,
        analyticsTracker, appCoroutineScope, inboxFollowOnFeature)

    // Arguments are passed by position in InboxTabViewModel's constructor order, so any change to
    // that constructor's parameters needs the same change here and in get.
    @JvmStatic
    public fun newInstance(deeplink: String?, entryPoint: InboxTabTelemetry.Event.EntryPointEvent.EntryPoint,
      repository: InboxTabRepository, loginStateRepository: LoginStateRepository,
      onboardingBannerUseCase: OnboardingBannerUseCase,
      externalRouteProvider: ZgIlluminateExternalRouteProvider, eventProcessor: InboxTabEventProcessor,
      telemetryContract: ZgIlluminateTelemetryContract, analyticsTracker: InboxTabAnalyticsTracker,
      appCoroutineScope: CoroutineScope, inboxFollowOnFeature: InboxFollowOnFeature):
        InboxTabViewModel = InboxTabViewModel(deeplink, entryPoint, repository, loginStateRepository,
        onboardingBannerUseCase, externalRouteProvider, eventProcessor, telemetryContract,
        analyticsTracker, appCoroutineScope, inboxFollowOnFeature)
  }
}
