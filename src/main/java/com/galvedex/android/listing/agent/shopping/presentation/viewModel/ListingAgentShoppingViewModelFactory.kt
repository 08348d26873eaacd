package com.galvedex.android.listing.agent.shopping.presentation.viewModel

import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

/**
 * A factory interface for creating instances of [ListingAgentShoppingViewModel].
 *
 * This factory is designed to work with dependency injection frameworks (e.g., Hilt).
 * It allows for the creation of a [ListingAgentShoppingViewModel] by assisting with
 * the injection of a [ListingAgentShoppingHdpState] at the time of creation.
 *
 * @see ListingAgentShoppingViewModel
 * @see ListingAgentShoppingHdpState
 */
@AssistedFactory
interface ListingAgentShoppingViewModelFactory {
    /**
     * Creates a new instance of [ListingAgentShoppingViewModel].
     *
     * @param listingAgentShoppingHdpState The state object containing information about the listing.
     *   This is marked with `@Assisted` to indicate it should be provided at runtime
     *   when the factory is used, rather than by the dependency injection graph.
     * @return A new [ListingAgentShoppingViewModel] instance.
     */
    fun create(@Assisted listingAgentShoppingHdpState: ListingAgentShoppingHdpState): ListingAgentShoppingViewModel
}
