/*
 * Builds TourNotesZgGraphGqlService objects for dependency injection by holding one Provider for
 * each of the service's six constructor dependencies. When get() is called, it takes a value from
 * every Provider and hands them to newInstance, which calls the constructor with them in the same
 * order. The factory keeps no instance between calls, so every get() constructs a new service.
 * create only wraps Providers into a factory, and newInstance builds a service straight from
 * values that are already resolved.
 */
package com.galvedex.android.tourmanagement.tournotes.data.network

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.tourmanagement.tourvowheader.CreateCombineHeaders
import dagger.internal.Factory
import javax.inject.Provider

public class TourNotesZgGraphGqlService_Factory(
    private val pxManager: Provider<ZgIlluminatePerimeterXManager>,
    private val gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
    private val authContract: Provider<ZgIlluminateAuthContract>,
    private val telemetry: Provider<ZgIlluminateTelemetryContract>,
    private val unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
    private val createCombineHeaders: Provider<CreateCombineHeaders>,
) : Factory<TourNotesZgGraphGqlService> {
  /**
   * The Providers are read left to right in constructor order. Each call reads all six again, so
   * values are taken fresh on every call.
   */
  public override fun `get`(): TourNotesZgGraphGqlService = newInstance(pxManager.`get`(),
      gqlRequestExecutorFactory.`get`(), authContract.`get`(), telemetry.`get`(),
      unauthorizedResponseSignal.`get`(), createCombineHeaders.`get`())

  public companion object {
    // With @JvmStatic, Java callers can call create on the class itself rather than through
    // Companion.
    @JvmStatic
    public fun create(
      pxManager: Provider<ZgIlluminatePerimeterXManager>,
      gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
      authContract: Provider<ZgIlluminateAuthContract>,
      telemetry: Provider<ZgIlluminateTelemetryContract>,
      unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
      createCombineHeaders: Provider<CreateCombineHeaders>,
    ): TourNotesZgGraphGqlService_Factory = TourNotesZgGraphGqlService_Factory(pxManager,
        gqlRequestExecutorFactory, authContract, telemetry, unauthorizedResponseSignal,
        createCombineHeaders)

    // The parameter order matches the service constructor, and get() relies on this order when it
    // passes values through.
    @JvmStatic
    public fun newInstance(
      pxManager: ZgIlluminatePerimeterXManager,
      gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
      authContract: ZgIlluminateAuthContract,
      telemetry: ZgIlluminateTelemetryContract,
      unauthorizedResponseSignal: ZgIlluminateSignalFlow,
      createCombineHeaders: CreateCombineHeaders,
    ): TourNotesZgGraphGqlService = TourNotesZgGraphGqlService(pxManager,
        gqlRequestExecutorFactory, authContract, telemetry, unauthorizedResponseSignal,
        createCombineHeaders)
  }
}
