/*
 * Builds GetODashWebDataUseCaseImpl objects for Dagger by holding one Provider for each
 * constructor dependency and resolving those providers when an instance is requested. The create
 * method wraps the four providers in a factory. The get method pulls a value from each provider in
 * constructor order, and newInstance passes those values straight to the constructor.
 */
package com.galvedex.android.domain.impl

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.domain.observer.ListingAgentShoppingModuleObserver
import com.galvedex.android.listing.agent.shopping.experimentation.ListingAgentShoppingFeatureManager
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardUrlBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class GetODashWebDataUseCaseImpl_Factory(
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val urlBuilder: Provider<OwnerDashboardUrlBuilder>,
  private val listingAgentShoppingFeatureManager: Provider<ListingAgentShoppingFeatureManager>,
  private val listingAgentShoppingModuleObserver: Provider<ListingAgentShoppingModuleObserver>,
) : Factory<GetODashWebDataUseCaseImpl> {
  /**
   * Each call asks all four providers again and builds a new use case, so any sharing of
   * dependencies between instances comes only from how those providers are scoped.
   */
  public override fun `get`(): GetODashWebDataUseCaseImpl = newInstance(dispatcherProvider.`get`(),
      urlBuilder.`get`(), listingAgentShoppingFeatureManager.`get`(),
      listingAgentShoppingModuleObserver.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      urlBuilder: Provider<OwnerDashboardUrlBuilder>,
      listingAgentShoppingFeatureManager: Provider<ListingAgentShoppingFeatureManager>,
      listingAgentShoppingModuleObserver: Provider<ListingAgentShoppingModuleObserver>,
    ): GetODashWebDataUseCaseImpl_Factory = GetODashWebDataUseCaseImpl_Factory(dispatcherProvider,
        urlBuilder, listingAgentShoppingFeatureManager, listingAgentShoppingModuleObserver)

    // Builds the use case from dependencies that are already resolved, without going through
    // providers; the arguments must keep the constructor's order.
    @JvmStatic
    public fun newInstance(
      dispatcherProvider: CoroutineDispatcherProvider,
      urlBuilder: OwnerDashboardUrlBuilder,
      listingAgentShoppingFeatureManager: ListingAgentShoppingFeatureManager,
      listingAgentShoppingModuleObserver: ListingAgentShoppingModuleObserver,
    ): GetODashWebDataUseCaseImpl = GetODashWebDataUseCaseImpl(dispatcherProvider, urlBuilder,
        listingAgentShoppingFeatureManager, listingAgentShoppingModuleObserver)
  }
}
