/*
 * Builds ListingAgentShoppingUseCaseImpl for Dagger from Providers of its three constructor
 * dependencies. create only wraps the providers; get resolves all three on each call and passes
 * them to newInstance, which calls the constructor.
 */
package com.galvedex.android.listing.agent.shopping.domain.impl.usecase

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.data.remote.ListingAgentShoppingRepository
import com.galvedex.android.listing.agent.shopping.domain.impl.observer.InternalListingAgentShoppingModuleObserver

import dagger.internal.Factory

import javax.inject.Provider

public class ListingAgentShoppingUseCaseImpl_Factory(
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val listingAgentRepository: Provider<ListingAgentShoppingRepository>,
  private val moduleObserver: Provider<InternalListingAgentShoppingModuleObserver>,
) : Factory<ListingAgentShoppingUseCaseImpl> {
  /**
   * Every call asks each Provider again and returns a new instance; whether the dependencies
   * themselves are shared depends on how those Providers are scoped.
   */
  public override fun `get`(): ListingAgentShoppingUseCaseImpl =
      newInstance(dispatcherProvider.get(), listingAgentRepository.get(), moduleObserver.get())

  public companion object {
    @JvmStatic
    public fun create(
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      listingAgentRepository: Provider<ListingAgentShoppingRepository>,
      moduleObserver: Provider<InternalListingAgentShoppingModuleObserver>,
    ): ListingAgentShoppingUseCaseImpl_Factory =
        ListingAgentShoppingUseCaseImpl_Factory(dispatcherProvider, listingAgentRepository,
        moduleObserver)

    // Takes dependencies that are already resolved rather than Providers, so it can build an
    // instance without a factory object.
    @JvmStatic
    public fun newInstance(
      dispatcherProvider: CoroutineDispatcherProvider,
      listingAgentRepository: ListingAgentShoppingRepository,
      moduleObserver: InternalListingAgentShoppingModuleObserver,
    ): ListingAgentShoppingUseCaseImpl =
        ListingAgentShoppingUseCaseImpl(dispatcherProvider, listingAgentRepository, moduleObserver)
  }
}
