/*
 * Builds TourItinerariesListZgGraphGqlService objects for Dagger from seven Providers that it
 * holds and never changes. Each call to get() resolves every Provider and passes the values to
 * newInstance, which calls the service constructor. The create method is the entry point for
 * wiring the factory, and newInstance lets callers that already hold resolved dependencies skip
 * the Providers. The parameter order is the same in the constructor, create, get() and
 * newInstance.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.network

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.tourmanagement.managetours.impl.data.converters.ManageTourListConverter
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.converter.TourItinerariesConverter
import com.galvedex.android.tourmanagement.tourvowheader.CreateCombineHeaders
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each field is a Provider rather than a value, so a dependency is looked up only when a service
 * is built, not when the factory is created.
 */
public class TourItinerariesListZgGraphGqlService_Factory(
  private val pxManager: Provider<ZgIlluminatePerimeterXManager>,
  private val gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
  private val authContract: Provider<ZgIlluminateAuthContract>,
  private val telemetry: Provider<ZgIlluminateTelemetryContract>,
  private val unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
  private val tourItinerariesConverters: Provider<TourItinerariesConverter>,
  private val tourListConverters: Provider<ManageTourListConverter>,
  private val createCombineHeaders: Provider<CreateCombineHeaders>,
) : Factory<TourItinerariesListZgGraphGqlService> {
  /**
   * Every call asks each Provider for a value and builds a new service, and this class caches
   * nothing. Whether the dependencies inside are shared between calls depends only on how each
   * Provider is scoped.
   */
  override fun `get`(): TourItinerariesListZgGraphGqlService = newInstance(
      pxManager.get(),
      gqlRequestExecutorFactory.get(),
      authContract.get(),
      telemetry.get(),
      unauthorizedResponseSignal.get(),
      tourItinerariesConverters.get(),
      tourListConverters.get(),
      createCombineHeaders.get(),
  )

  /**
   * The companion holds the static-style entry points, and the annotation lets Java callers reach
   * them as static methods on the class.
   */
  public companion object {
    @JvmStatic
    public fun create(
      pxManager: Provider<ZgIlluminatePerimeterXManager>,
      gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
      authContract: Provider<ZgIlluminateAuthContract>,
      telemetry: Provider<ZgIlluminateTelemetryContract>,
      unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
      tourItinerariesConverters: Provider<TourItinerariesConverter>,
      tourListConverters: Provider<ManageTourListConverter>,
      createCombineHeaders: Provider<CreateCombineHeaders>,
    ): TourItinerariesListZgGraphGqlService_Factory = TourItinerariesListZgGraphGqlService_Factory(
      pxManager,
      gqlRequestExecutorFactory,
      authContract,
      telemetry,
      unauthorizedResponseSignal,
      tourItinerariesConverters,
      tourListConverters,
      createCombineHeaders,
    )

    // This is the only place the service constructor is called, so get() and direct callers build
    // the service the same way.
    @JvmStatic
    public fun newInstance(pxManager: ZgIlluminatePerimeterXManager,
        gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
        authContract: ZgIlluminateAuthContract, telemetry: ZgIlluminateTelemetryContract,
        unauthorizedResponseSignal: ZgIlluminateSignalFlow,
        tourItinerariesConverters: TourItinerariesConverter,
        tourListConverters: ManageTourListConverter,
        createCombineHeaders: CreateCombineHeaders): TourItinerariesListZgGraphGqlService =
        TourItinerariesListZgGraphGqlService(pxManager, gqlRequestExecutorFactory, authContract,
        telemetry, unauthorizedResponseSignal, tourItinerariesConverters, tourListConverters,
        createCombineHeaders)
  }
}
