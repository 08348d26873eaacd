/*
 * Turns a listing-agent shopping state into an HDP module, wrapping it in a success result so
 * modules built here never start as loading or failed.
 */
package com.galvedex.android.listing.agent.shopping.view.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.listing.agent.shopping.view.ListingAgentShoppingHdpModuleFactory
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import javax.inject.Inject

/**
 * Anvil binds this field-free class as the app-scoped ListingAgentShoppingHdpModuleFactory.
 */
@ContributesBinding(AppScope::class)
class ListingAgentShoppingHdpModuleFactoryImpl @Inject constructor() : ListingAgentShoppingHdpModuleFactory {

    override fun create(state: ListingAgentShoppingHdpState): HdpModuleType {
        // Each call returns a new module holding the given state, as a loaded result.
        return ListingAgentShoppingHdpModule(state = HdpUiStateResult.Success(state))
    }
}
