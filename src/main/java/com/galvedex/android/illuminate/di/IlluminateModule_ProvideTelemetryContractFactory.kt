/*
 * Supplies a ZgIlluminateTelemetryContract to Dagger by resolving a UriProvider and a logging
 * contract from their providers and passing both to IlluminateModule.provideTelemetryContract. The
 * static helpers build the factory or call that module method with values already resolved.
 */
package com.galvedex.android.illuminate.di

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryLoggingContract
import com.galvedex.android.webservices.UriProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class IlluminateModule_ProvideTelemetryContractFactory(
  private val zgGraphUrlUriProvider: Provider<UriProvider>,
  private val logger: Provider<ZgIlluminateTelemetryLoggingContract>,
) : Factory<ZgIlluminateTelemetryContract> {
  /**
   * Calls get() on both providers each time, so each request may get a different instance unless
   * those providers cache.
   */
  override fun get(): ZgIlluminateTelemetryContract = provideTelemetryContract(zgGraphUrlUriProvider.get(),
      logger.get())

  companion object {
    @JvmStatic
    fun create(zgGraphUrlUriProvider: Provider<UriProvider>,
        logger: Provider<ZgIlluminateTelemetryLoggingContract>):
        IlluminateModule_ProvideTelemetryContractFactory =
        IlluminateModule_ProvideTelemetryContractFactory(zgGraphUrlUriProvider, logger)

    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive null.
    @JvmStatic
    fun provideTelemetryContract(zgGraphUrlUriProvider: UriProvider,
        logger: ZgIlluminateTelemetryLoggingContract): ZgIlluminateTelemetryContract =
        Preconditions.checkNotNull(IlluminateModule.provideTelemetryContract(zgGraphUrlUriProvider,
            logger), "Cannot return null from a non-@Nullable @Provides method")
  }
}
