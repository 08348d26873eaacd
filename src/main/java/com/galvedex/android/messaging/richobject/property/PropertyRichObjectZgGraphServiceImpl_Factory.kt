/*
 * Builds PropertyRichObjectZgGraphServiceImpl objects for Dagger from eight dependencies. The
 * class keeps one Provider per constructor argument and resolves them only when get() is called.
 * The companion object offers two entry points: create wraps a set of providers in a new factory,
 * and newInstance takes values that are already resolved and calls the service constructor
 * directly. get() resolves its providers and passes the results to newInstance, so both paths hand
 * the same eight arguments to the constructor in the same order.
 */
package com.galvedex.android.messaging.richobject.property

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.vow.headers.VowHeadersUseCase
import com.galvedex.android.webservices.UriProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The fields hold Providers rather than values, so no dependency is obtained until get() runs.
 */
public class PropertyRichObjectZgGraphServiceImpl_Factory(
  private val pxManager: Provider<ZgIlluminatePerimeterXManager>,
  private val gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
  private val authContract: Provider<ZgIlluminateAuthContract>,
  private val unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
  private val zgGraphUrl: Provider<UriProvider>,
  private val telemetry: Provider<ZgIlluminateTelemetryContract>,
  private val vowHeadersUseCase: Provider<VowHeadersUseCase>,
  private val favoriteAdapter: Provider<PropertyFavoriteAdapter>
) : Factory<PropertyRichObjectZgGraphServiceImpl> {
  /**
   * Calls get() on each provider every time this method runs, and each call builds a new service
   * object. Whether two services share a dependency depends on how that Provider is scoped.
   */
  override fun `get`(): PropertyRichObjectZgGraphServiceImpl = newInstance(pxManager.get(),
      gqlRequestExecutorFactory.get(), authContract.get(), unauthorizedResponseSignal.get(),
      zgGraphUrl.get(), telemetry.get(), vowHeadersUseCase.get(), favoriteAdapter.get())

  public companion object {
    // @JvmStatic lets Java callers use create as a static method without going through Companion.
    @JvmStatic
    public fun create(
      pxManager: Provider<ZgIlluminatePerimeterXManager>,
      gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
      authContract: Provider<ZgIlluminateAuthContract>,
      unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
      zgGraphUrl: Provider<UriProvider>,
      telemetry: Provider<ZgIlluminateTelemetryContract>,
      vowHeadersUseCase: Provider<VowHeadersUseCase>,
      favoriteAdapter: Provider<PropertyFavoriteAdapter>
    ): PropertyRichObjectZgGraphServiceImpl_Factory =
        PropertyRichObjectZgGraphServiceImpl_Factory(pxManager, gqlRequestExecutorFactory,
        authContract, unauthorizedResponseSignal, zgGraphUrl, telemetry, vowHeadersUseCase, favoriteAdapter)

    // The arguments go to the constructor by position, so this parameter list has to stay in step
    // with the constructor's parameters and with the call in get().
    @JvmStatic
    public fun newInstance(
      pxManager: ZgIlluminatePerimeterXManager,
      gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
      authContract: ZgIlluminateAuthContract,
      unauthorizedResponseSignal: ZgIlluminateSignalFlow,
      zgGraphUrl: UriProvider,
      telemetry: ZgIlluminateTelemetryContract,
      vowHeadersUseCase: VowHeadersUseCase,
      favoriteAdapter: PropertyFavoriteAdapter
    ): PropertyRichObjectZgGraphServiceImpl = PropertyRichObjectZgGraphServiceImpl(pxManager,
        gqlRequestExecutorFactory, authContract, unauthorizedResponseSignal, zgGraphUrl, telemetry,
        vowHeadersUseCase, favoriteAdapter)
  }
}
