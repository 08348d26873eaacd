/*
 * Dagger factory that builds ManageTourListZgGraphGqlService from eight injected providers. Dagger
 * first calls create with the providers, then calls get whenever a service is needed. get resolves
 * every provider at that moment and passes the eight values, in constructor order, to newInstance,
 * which calls the service constructor. The factory keeps only the providers and no service
 * instance, so each get call yields a new service.
 */
package com.galvedex.android.tourmanagement.managetours.impl.data.network

import android.content.Context

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.tourmanagement.managetours.impl.data.converters.ManageTourListConverter
import com.galvedex.android.tourmanagement.tourvowheader.CreateCombineHeaders

import dagger.internal.Factory

import javax.inject.Provider

/**
 * The providers are stored unresolved and none is queried until get runs, so building the factory
 * builds none of the dependencies.
 */
public class ManageTourListZgGraphGqlService_Factory(
  private val pxManager: Provider<ZgIlluminatePerimeterXManager>,
  private val gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
  private val authContract: Provider<ZgIlluminateAuthContract>,
  private val telemetry: Provider<ZgIlluminateTelemetryContract>,
  private val unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
  private val converters: Provider<ManageTourListConverter>,
  private val createCombineHeaders: Provider<CreateCombineHeaders>,
  private val context: Provider<Context>,
) : Factory<ManageTourListZgGraphGqlService> {
  /**
   * Resolves all eight providers in argument order and then constructs a fresh service. If a
   * provider throws, construction stops before the service constructor runs.
   */
  public override fun `get`(): ManageTourListZgGraphGqlService =
      newInstance(pxManager.get(), gqlRequestExecutorFactory.get(), authContract.get(),
      telemetry.get(), unauthorizedResponseSignal.get(), converters.get(), createCombineHeaders.get(),
      context.get())

  public companion object {
    // @JvmStatic lets Java code call create directly on the factory class instead of going through
    // Companion.
    @JvmStatic
    public fun create(
      pxManager: Provider<ZgIlluminatePerimeterXManager>,
      gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
      authContract: Provider<ZgIlluminateAuthContract>,
      telemetry: Provider<ZgIlluminateTelemetryContract>,
      unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
      converters: Provider<ManageTourListConverter>,
      createCombineHeaders: Provider<CreateCombineHeaders>,
      context: Provider<Context>,
    ): ManageTourListZgGraphGqlService_Factory =
        ManageTourListZgGraphGqlService_Factory(pxManager, gqlRequestExecutorFactory, authContract,
        telemetry, unauthorizedResponseSignal, converters, createCombineHeaders, context)

    // Takes values that are already resolved, so it builds the service without any Provider. get
    // delegates here after resolving its providers.
    @JvmStatic
    public fun newInstance(
      pxManager: ZgIlluminatePerimeterXManager,
      gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
      authContract: ZgIlluminateAuthContract,
      telemetry: ZgIlluminateTelemetryContract,
      unauthorizedResponseSignal: ZgIlluminateSignalFlow,
      converters: ManageTourListConverter,
      createCombineHeaders: CreateCombineHeaders,
      context: Context,
    ): ManageTourListZgGraphGqlService = ManageTourListZgGraphGqlService(pxManager,
        gqlRequestExecutorFactory, authContract, telemetry, unauthorizedResponseSignal, converters,
        createCombineHeaders, context)
  }
}
