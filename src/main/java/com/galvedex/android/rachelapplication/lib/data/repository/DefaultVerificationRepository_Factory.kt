/*
 * Builds DefaultVerificationRepository for Dagger from six Providers, including the device
 * collector and the library's Apollo client. Construction only stores the Providers. get() resolves all of them and forwards the
 * values to newInstance, which calls the repository constructor, so each get() returns a new
 * object.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.telranix.android.TelraNixCollector
import com.galvedex.android.rachelapplication.lib.di.RetrofitApiService
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.VerificationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationErrorReportListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider
import dagger.internal.Factory
import javax.inject.Provider

class DefaultVerificationRepository_Factory(
  private val service: Provider<RetrofitApiService>,
  private val telraNixCollector: Provider<TelraNixCollector>,
  private val apolloClient: Provider<RachelApplicationApolloClient>,
  private val telemetryHandler: Provider<VerificationTelemetryHandler>,
  private val errorReportListener: Provider<ApplicationErrorReportListener>,
  private val zuidProvider: Provider<ApplicationZuidProvider>,
) : Factory<DefaultVerificationRepository> {
  /**
   * Resolution order is service, telraNixCollector, apolloClient, telemetryHandler, errorReportListener, then
   * zuidProvider; if any Provider throws, the build stops before the constructor runs.
   */
  override fun get(): DefaultVerificationRepository = newInstance(service.get(), telraNixCollector.get(), apolloClient.get(),
      telemetryHandler.get(), errorReportListener.get(), zuidProvider.get())

  companion object {
    // JvmStatic exposes create to Java callers as a static method; it stores the Providers without
    // invoking them.
    @JvmStatic
    fun create(
      service: Provider<RetrofitApiService>,
      telraNixCollector: Provider<TelraNixCollector>,
      apolloClient: Provider<RachelApplicationApolloClient>,
      telemetryHandler: Provider<VerificationTelemetryHandler>,
      errorReportListener: Provider<ApplicationErrorReportListener>,
      zuidProvider: Provider<ApplicationZuidProvider>,
    ): DefaultVerificationRepository_Factory = DefaultVerificationRepository_Factory(service, telraNixCollector, apolloClient,
        telemetryHandler, errorReportListener, zuidProvider)

    // errorReportListener and zuidProvider are nullable here, while service, the collector, the client and
    // telemetryHandler must be non-null.
    @JvmStatic
    fun newInstance(
      service: RetrofitApiService,
      telraNixCollector: TelraNixCollector,
      apolloClient: RachelApplicationApolloClient,
      telemetryHandler: VerificationTelemetryHandler,
      errorReportListener: ApplicationErrorReportListener?,
      zuidProvider: ApplicationZuidProvider?,
    ): DefaultVerificationRepository = DefaultVerificationRepository(service, telraNixCollector, apolloClient, telemetryHandler,
        errorReportListener, zuidProvider)
  }
}
