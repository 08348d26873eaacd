/*
 * Builds DefaultRentalApplicationRepository for Dagger from six Providers that are held from
 * construction. No Provider is resolved until get(), which asks each one in turn and hands the
 * results to newInstance. Because newInstance always calls the constructor, every get() call makes
 * a new repository. The create function only wraps Providers, while newInstance takes ready values
 * and can be called directly with them.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.di.RetrofitApiService
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationErrorReportListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider
import dagger.internal.Factory
import javax.inject.Provider

class DefaultRentalApplicationRepository_Factory(
  private val apolloClient: Provider<RachelApplicationApolloClient>,
  private val apiService: Provider<RetrofitApiService>,
  private val errorReportListener: Provider<ApplicationErrorReportListener>,
  private val telemetryHandler: Provider<RentalApplicationTelemetryHandler>,
  private val zuidProvider: Provider<ApplicationZuidProvider>,
  private val featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
) : Factory<DefaultRentalApplicationRepository> {
  /**
   * Providers are queried in argument order; the errorReportListener and zuidProvider values may
   * be null, since newInstance accepts them as nullable.
   */
  override fun get(): DefaultRentalApplicationRepository = newInstance(apolloClient.get(),
      apiService.get(), errorReportListener.get(), telemetryHandler.get(), zuidProvider.get(),
      featureFlagProvider.get())

  companion object {
    @JvmStatic
    fun create(
      apolloClient: Provider<RachelApplicationApolloClient>,
      apiService: Provider<RetrofitApiService>,
      errorReportListener: Provider<ApplicationErrorReportListener>,
      telemetryHandler: Provider<RentalApplicationTelemetryHandler>,
      zuidProvider: Provider<ApplicationZuidProvider>,
      featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
    ): DefaultRentalApplicationRepository_Factory = DefaultRentalApplicationRepository_Factory(apolloClient,
        apiService, errorReportListener, telemetryHandler, zuidProvider, featureFlagProvider)

    // Passes its arguments unchanged, and in the same order, to the repository constructor.
    @JvmStatic
    fun newInstance(
      apolloClient: RachelApplicationApolloClient,
      apiService: RetrofitApiService,
      errorReportListener: ApplicationErrorReportListener?,
      telemetryHandler: RentalApplicationTelemetryHandler,
      zuidProvider: ApplicationZuidProvider?,
      featureFlagProvider: ApplicationFeatureFlagProvider?,
    ): DefaultRentalApplicationRepository = DefaultRentalApplicationRepository(apolloClient, apiService,
        errorReportListener, telemetryHandler, zuidProvider, featureFlagProvider)
  }
}
