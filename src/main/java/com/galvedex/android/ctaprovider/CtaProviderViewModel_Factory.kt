/*
 * Builds a CtaProviderViewModel by combining eight values the caller supplies at creation time
 * with six dependencies that are held as javax.inject Providers. The factory is built through
 * create, and each call to get resolves the Providers and then forwards everything to newInstance,
 * which calls the view model constructor. newInstance can also be called directly by code that
 * already holds the six dependencies and does not need Providers.
 */
package com.galvedex.android.ctaprovider

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ctaprovider.domain.CtaProviderPropertyDomain
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import javax.inject.Provider

/**
 * The dependencies are kept as Providers rather than as instances, so none of them is resolved
 * until get is called.
 */
class CtaProviderViewModel_Factory(
  private val ctaProviderRepository: Provider<CtaProviderRepository>,
  private val ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
  private val defaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val ctaTelemetry: Provider<CtaTelemetry>,
) {
  /**
   * Call-time values such as the zpid, the request context, the overrides and the three callbacks
   * come from the caller, while each of the six Providers is resolved with Provider.get() once per
   * call to this method.
   */
  fun get(
    zpid: String?,
    ctaProviderContext: CtaProviderApi.CtaProviderContext,
    propertyDomain: CtaProviderPropertyDomain?,
    navigationOverride: CtaProviderNavigationOverride?,
    analyticsOverride: CtaProviderAnalyticsOverride?,
    onCtaButtonsReceived: (List<CtaButton>) -> Unit,
    onCtaButtonsDisplayed: () -> Unit,
    onError: (Any) -> Unit,
  ): CtaProviderViewModel {
    // The argument order must match newInstance exactly: the eight call-time values come first,
    // then the resolved dependencies in the same order as the constructor parameters.
    return newInstance(zpid, ctaProviderContext, propertyDomain, navigationOverride,
        analyticsOverride, onCtaButtonsReceived, onCtaButtonsDisplayed, onError,
        ctaProviderRepository.get(), ctaProviderUrlUseCase.get(),
        defaultNavigationUseCase.get(), dispatcherProvider.get(), loginManager.get(),
        ctaTelemetry.get())
  }

  companion object {
    /**
     * JvmStatic exposes create and newInstance as static methods on the factory class for Java
     * callers, not only through the companion object.
     */
    @JvmStatic
    fun create(
      ctaProviderRepository: Provider<CtaProviderRepository>,
      ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
      defaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      loginManager: Provider<LoginManagerInterface>,
      ctaTelemetry: Provider<CtaTelemetry>,
    ): CtaProviderViewModel_Factory = CtaProviderViewModel_Factory(ctaProviderRepository,
        ctaProviderUrlUseCase, defaultNavigationUseCase, dispatcherProvider, loginManager,
        ctaTelemetry)

    /**
     * Performs no resolution or checks and passes every argument unchanged to the
     * CtaProviderViewModel constructor.
     */
    @JvmStatic
    fun newInstance(
      zpid: String?,
      ctaProviderContext: CtaProviderApi.CtaProviderContext,
      propertyDomain: CtaProviderPropertyDomain?,
      navigationOverride: CtaProviderNavigationOverride?,
      analyticsOverride: CtaProviderAnalyticsOverride?,
      onCtaButtonsReceived: (List<CtaButton>) -> Unit,
      onCtaButtonsDisplayed: () -> Unit,
      onError: (Any) -> Unit,
      ctaProviderRepository: CtaProviderRepository,
      ctaProviderUrlUseCase: CtaProviderUrlUseCase,
      defaultNavigationUseCase: CtaProviderDefaultNavigationUseCase,
      dispatcherProvider: CoroutineDispatcherProvider,
      loginManager: LoginManagerInterface,
      ctaTelemetry: CtaTelemetry,
    ): CtaProviderViewModel = CtaProviderViewModel(zpid, ctaProviderContext, propertyDomain,
        navigationOverride, analyticsOverride, onCtaButtonsReceived, onCtaButtonsDisplayed, onError,
        ctaProviderRepository, ctaProviderUrlUseCase, defaultNavigationUseCase, dispatcherProvider,
        loginManager, ctaTelemetry)
  }
}
