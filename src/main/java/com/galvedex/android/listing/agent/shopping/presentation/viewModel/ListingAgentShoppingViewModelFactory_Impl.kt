/*
 * Implements the assisted-injection factory by forwarding each `create` call to
 * `ListingAgentShoppingViewModel_Factory` along with the listing's hdp state, which is supplied at
 * runtime; the companion wraps one factory instance in a Dagger provider.
 */
package com.galvedex.android.listing.agent.shopping.presentation.viewModel

import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import dagger.internal.InstanceFactory
import dagger.internal.Provider

class ListingAgentShoppingViewModelFactory_Impl(
    private val delegateFactory: ListingAgentShoppingViewModel_Factory,
) : ListingAgentShoppingViewModelFactory {

    override fun create(
        listingAgentShoppingHdpState: ListingAgentShoppingHdpState,
    ): ListingAgentShoppingViewModel {
        // The hdp state is passed through unchanged as the runtime-supplied argument.
        return delegateFactory.get(listingAgentShoppingHdpState)
    }

    companion object {
        @JvmStatic
        fun createFactoryProvider(
            delegateFactory: ListingAgentShoppingViewModel_Factory,
        ): Provider<ListingAgentShoppingViewModelFactory> {
            // `InstanceFactory` hands back this same factory object on every provider lookup.
            return InstanceFactory.create<ListingAgentShoppingViewModelFactory>(
                ListingAgentShoppingViewModelFactory_Impl(delegateFactory)
            )
        }
    }
}
