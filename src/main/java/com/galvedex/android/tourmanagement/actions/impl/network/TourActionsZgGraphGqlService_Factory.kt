/*
 * Implements a Dagger Factory that builds TourActionsZgGraphGqlService from six Providers. create
 * only wraps the providers. Each get call resolves all of them and hands the results to
 * newInstance, so every call constructs a new service. Whether the dependencies themselves are
 * fresh depends on how each provider is scoped. The argument order throughout matches the service
 * constructor's positional order.
 */
package com.galvedex.android.tourmanagement.actions.impl.network

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.tourmanagement.actions.impl.converter.TourActionsConverter

import dagger.internal.Factory

import javax.inject.Provider

/**
 * The providers are held unresolved, so no dependency is fetched until get is called.
 */
class TourActionsZgGraphGqlService_Factory(
  private val pxManager: Provider<ZgIlluminatePerimeterXManager>,
  private val gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
  private val authContract: Provider<ZgIlluminateAuthContract>,
  private val telemetry: Provider<ZgIlluminateTelemetryContract>,
  private val unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
  private val tourActionsConverter: Provider<TourActionsConverter>,
) : Factory<TourActionsZgGraphGqlService> {
  /**
   * Resolves the six providers in declaration order and passes the values positionally. Swapping
   * two arguments of the same type here would not be caught.
   */
  override fun get(): TourActionsZgGraphGqlService =
      newInstance(pxManager.get(), gqlRequestExecutorFactory.get(), authContract.get(),
        telemetry.get(), unauthorizedResponseSignal.get(), tourActionsConverter.get())

  /**
   * create builds the factory from providers, while newInstance builds the service from already
   * resolved values.
   */
  companion object {
    // Lets Java callers invoke create as a static method on the factory class instead of through
    // Companion.
    @JvmStatic
    fun create(
      pxManager: Provider<ZgIlluminatePerimeterXManager>,
      gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
      authContract: Provider<ZgIlluminateAuthContract>,
      telemetry: Provider<ZgIlluminateTelemetryContract>,
      unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
      tourActionsConverter: Provider<TourActionsConverter>,
    ): TourActionsZgGraphGqlService_Factory =
        TourActionsZgGraphGqlService_Factory(pxManager, gqlRequestExecutorFactory, authContract,
            telemetry, unauthorizedResponseSignal, tourActionsConverter)

    // Constructs the service directly from resolved dependencies. Without JvmStatic, Java callers
    // reach this method through Companion.
    @JvmStatic
    fun newInstance(
      pxManager: ZgIlluminatePerimeterXManager,
      gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
      authContract: ZgIlluminateAuthContract,
      telemetry: ZgIlluminateTelemetryContract,
      unauthorizedResponseSignal: ZgIlluminateSignalFlow,
      tourActionsConverter: TourActionsConverter,
    ): TourActionsZgGraphGqlService =
        TourActionsZgGraphGqlService(pxManager, gqlRequestExecutorFactory, authContract, telemetry,
            unauthorizedResponseSignal, tourActionsConverter)
  }
}
