/*
 * Supplies RemoteImxDataSource instances for Dagger by holding seven providers and turning them
 * into constructor arguments on demand. Control flows from get() through the companion's
 * newInstance, which is the only place the data source is constructed. create builds the factory
 * itself from the same seven providers.
 */
package com.galvedex.android.imx.model

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.imx.ImxSession
import com.galvedex.android.imx.experimentation.BlueprintFloorPlanFeatureFlag
import com.galvedex.android.imx.experimentation.PhotographerAttributionFeatureFlag
import com.galvedex.android.imx.model.showcasedemo.ShowcaseDemoImxDataProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each provider is stored unresolved, so nothing is fetched until get() runs.
 */
public class RemoteImxDataSource_Factory(
  private val imxSession: Provider<ImxSession>,
  private val imxDomainBuilder: Provider<ImxDomainBuilder>,
  private val zillowApolloClient: Provider<ZillowApolloClient>,
  private val blueprintFloorPlanFeatureFlag: Provider<BlueprintFloorPlanFeatureFlag>,
  private val photographerAttributionFeatureFlag: Provider<PhotographerAttributionFeatureFlag>,
  private val dispatcher: Provider<CoroutineDispatcherProvider>,
  private val showcaseDemoImxDataProvider: Provider<ShowcaseDemoImxDataProvider>
) : Factory<RemoteImxDataSource> {
  /**
   * Every call resolves all seven providers again and builds a fresh RemoteImxDataSource; whether
   * the dependencies are shared depends on each provider's own scoping. Arguments are passed by
   * position, so their order must keep matching newInstance.
   */
  public override fun get(): RemoteImxDataSource = newInstance(imxSession.get(),
      imxDomainBuilder.get(), zillowApolloClient.get(), blueprintFloorPlanFeatureFlag.get(),
      photographerAttributionFeatureFlag.get(), dispatcher.get(), showcaseDemoImxDataProvider.get())

  public companion object {
    // Static factory entry point that simply wraps the given providers, in the same order the
    // constructor expects.
    @JvmStatic
    public fun create(
      imxSession: Provider<ImxSession>,
      imxDomainBuilder: Provider<ImxDomainBuilder>,
      zillowApolloClient: Provider<ZillowApolloClient>,
      blueprintFloorPlanFeatureFlag: Provider<BlueprintFloorPlanFeatureFlag>,
      photographerAttributionFeatureFlag: Provider<PhotographerAttributionFeatureFlag>,
      dispatcher: Provider<CoroutineDispatcherProvider>,
      showcaseDemoImxDataProvider: Provider<ShowcaseDemoImxDataProvider>,
    ): RemoteImxDataSource_Factory = RemoteImxDataSource_Factory(imxSession, imxDomainBuilder,
        zillowApolloClient, blueprintFloorPlanFeatureFlag, photographerAttributionFeatureFlag,
        dispatcher, showcaseDemoImxDataProvider)

    // Takes already resolved dependencies, so callers can build the data source without providers;
    // the argument order mirrors the RemoteImxDataSource constructor exactly.
    @JvmStatic
    public fun newInstance(
      imxSession: ImxSession,
      imxDomainBuilder: ImxDomainBuilder,
      zillowApolloClient: ZillowApolloClient,
      blueprintFloorPlanFeatureFlag: BlueprintFloorPlanFeatureFlag,
      photographerAttributionFeatureFlag: PhotographerAttributionFeatureFlag,
      dispatcher: CoroutineDispatcherProvider,
      showcaseDemoImxDataProvider: ShowcaseDemoImxDataProvider,
    ): RemoteImxDataSource = RemoteImxDataSource(imxSession, imxDomainBuilder, zillowApolloClient,
        blueprintFloorPlanFeatureFlag, photographerAttributionFeatureFlag, dispatcher,
        showcaseDemoImxDataProvider)
  }
}
