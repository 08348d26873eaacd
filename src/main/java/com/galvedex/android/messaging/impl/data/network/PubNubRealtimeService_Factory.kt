/*
 * Dagger factory that builds PubNubRealtimeService from six dependencies: the web-services client,
 * a coroutine scope, two telemetry contracts, the messaging data store and a time provider. The
 * factory holds only Providers. get() resolves each one and forwards the results to newInstance,
 * which calls the service constructor with the arguments in the same order. create and the factory
 * constructor take Providers, while newInstance takes resolved instances.
 */
package com.galvedex.android.messaging.impl.data.network

import com.galvedex.android.illuminate.network.IlluminateWebServices
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryLoggingContract
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

public class PubNubRealtimeService_Factory(
  private val illuminateWebServices: Provider<IlluminateWebServices>,
  private val coroutineScope: Provider<CoroutineScope>,
  private val nonfatalLogger: Provider<ZgIlluminateTelemetryLoggingContract>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val messagingDataStore: Provider<MessagingDataStore>,
  private val timeProvider: Provider<TimeProvider>,
) : Factory<PubNubRealtimeService> {
  /**
   * Each get() resolves all six Providers and constructs a separate service instance.
   */
  public override fun `get`(): PubNubRealtimeService = newInstance(illuminateWebServices.get(),
      coroutineScope.get(), nonfatalLogger.get(), telemetryContract.get(), messagingDataStore.get(),
      timeProvider.get())

  public companion object {
    // @JvmStatic lets Java callers invoke create on the class itself without going through
    // Companion.
    @JvmStatic
    public fun create(
      illuminateWebServices: Provider<IlluminateWebServices>,
      coroutineScope: Provider<CoroutineScope>,
      nonfatalLogger: Provider<ZgIlluminateTelemetryLoggingContract>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      messagingDataStore: Provider<MessagingDataStore>,
      timeProvider: Provider<TimeProvider>,
    ): PubNubRealtimeService_Factory =
      PubNubRealtimeService_Factory(illuminateWebServices, coroutineScope, nonfatalLogger,
          telemetryContract, messagingDataStore, timeProvider)

    // nonfatalLogger and telemetryContract are separate parameters with distinct contract types,
    // and both are passed through unchanged.
    @JvmStatic
    public fun newInstance(
      illuminateWebServices: IlluminateWebServices,
      coroutineScope: CoroutineScope,
      nonfatalLogger: ZgIlluminateTelemetryLoggingContract,
      telemetryContract: ZgIlluminateTelemetryContract,
      messagingDataStore: MessagingDataStore,
      timeProvider: TimeProvider,
    ): PubNubRealtimeService =
      PubNubRealtimeService(illuminateWebServices, coroutineScope, nonfatalLogger, telemetryContract,
          messagingDataStore, timeProvider)
  }
}
