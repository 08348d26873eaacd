/*
 * Builds HomeRecommendationsManagerImpl instances for Dagger. It holds one Provider for each
 * constructor dependency. Each get() resolves all five and hands them, in constructor order, to
 * newInstance, which calls the constructor directly.
 */
package com.galvedex.android.homerecs

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.webservices.api.collections.GdpCollectionsApi
import dagger.internal.Factory
import javax.inject.Provider

public class HomeRecommendationsManagerImpl_Factory(
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val gdpCollectionsApi: Provider<GdpCollectionsApi>,
  private val buildInfo: Provider<BuildInfo>,
  private val errorReporter: Provider<ErrorReporter>,
  private val telemetry: Provider<Telemetry>
) : Factory<HomeRecommendationsManagerImpl> {
  /**
   * Calls every provider on each invocation and caches nothing, so whether the dependencies are
   * shared or fresh depends only on how those providers are scoped.
   */
  public override fun `get`(): HomeRecommendationsManagerImpl {
    return newInstance(dispatcherProvider.get(), gdpCollectionsApi.get(), buildInfo.get(),
        errorReporter.get(), telemetry.get())
  }

  public companion object {
    /**
     * JvmStatic exposes create as a static method for Java callers. It only wraps the providers
     * and resolves none of them until get() runs.
     */
    @JvmStatic
    public fun create(
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      gdpCollectionsApi: Provider<GdpCollectionsApi>,
      buildInfo: Provider<BuildInfo>,
      errorReporter: Provider<ErrorReporter>,
      telemetry: Provider<Telemetry>
    ): HomeRecommendationsManagerImpl_Factory = HomeRecommendationsManagerImpl_Factory(dispatcherProvider, gdpCollectionsApi, buildInfo, errorReporter, telemetry)

    /**
     * Skips providers entirely, so callers that already hold resolved dependencies can build the
     * manager using the same argument order that get() uses.
     */
    @JvmStatic
    public fun newInstance(
      dispatcherProvider: CoroutineDispatcherProvider,
      gdpCollectionsApi: GdpCollectionsApi,
      buildInfo: BuildInfo,
      errorReporter: ErrorReporter,
      telemetry: Telemetry
    ): HomeRecommendationsManagerImpl = HomeRecommendationsManagerImpl(dispatcherProvider,
        gdpCollectionsApi, buildInfo, errorReporter, telemetry)
  }
}
