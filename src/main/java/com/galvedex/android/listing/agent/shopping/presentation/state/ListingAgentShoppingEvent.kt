package com.galvedex.android.listing.agent.shopping.presentation.state

/**
 * Every event of the listing agent shopping screen: what the view sends and what the view model's
 * sources emit back into the same stream.
 */
interface ListingAgentShoppingEvent
