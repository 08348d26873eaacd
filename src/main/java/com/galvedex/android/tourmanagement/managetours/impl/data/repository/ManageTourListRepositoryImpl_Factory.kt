/*
 * Dagger factory that builds ManageTourListRepositoryImpl from a context, telemetry, a coroutine dispatcher
 * provider and the GraphQL service. get resolves the four providers when it is called and passes
 * their values to newInstance, which invokes the repository constructor, so each get returns a new
 * repository.
 */
package com.galvedex.android.tourmanagement.managetours.impl.data.repository

import android.content.Context

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.tourmanagement.managetours.impl.data.network.ManageTourListZgGraphGqlService

import dagger.internal.Factory

import javax.inject.Provider

public class ManageTourListRepositoryImpl_Factory(
  private val context: Provider<Context>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val zgGraphGqlService: Provider<ManageTourListZgGraphGqlService>,
) : Factory<ManageTourListRepositoryImpl> {
  /**
   * Providers are resolved in constructor order at call time. A failure in any of them aborts the
   * call before the repository is constructed.
   */
  public override fun `get`(): ManageTourListRepositoryImpl =
      newInstance(context.get(), telemetryContract.get(), dispatcherProvider.get(), zgGraphGqlService.get())

  public companion object {
    // @JvmStatic exposes create as a static method to Java callers. It only wraps the providers
    // and does not resolve them.
    @JvmStatic
    public fun create(
      context: Provider<Context>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      zgGraphGqlService: Provider<ManageTourListZgGraphGqlService>,
    ): ManageTourListRepositoryImpl_Factory =
        ManageTourListRepositoryImpl_Factory(context, telemetryContract, dispatcherProvider,
        zgGraphGqlService)

    @JvmStatic
    public fun newInstance(
      context: Context,
      telemetryContract: ZgIlluminateTelemetryContract,
      dispatcherProvider: CoroutineDispatcherProvider,
      zgGraphGqlService: ManageTourListZgGraphGqlService,
    ): ManageTourListRepositoryImpl = ManageTourListRepositoryImpl(context, telemetryContract,
        dispatcherProvider, zgGraphGqlService)
  }
}
