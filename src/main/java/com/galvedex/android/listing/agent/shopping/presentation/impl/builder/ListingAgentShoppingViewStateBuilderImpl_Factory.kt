/*
 * Dagger factory for the stateless builder: a singleton object whose get and newInstance each
 * construct a new ListingAgentShoppingViewStateBuilderImpl, while create returns the object
 * itself.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.builder

import dagger.internal.Factory

public object ListingAgentShoppingViewStateBuilderImpl_Factory :
    Factory<ListingAgentShoppingViewStateBuilderImpl> {
    override fun get(): ListingAgentShoppingViewStateBuilderImpl = newInstance()

    @JvmStatic
    public fun create(): ListingAgentShoppingViewStateBuilderImpl_Factory = this

    @JvmStatic
    public fun newInstance(): ListingAgentShoppingViewStateBuilderImpl =
        ListingAgentShoppingViewStateBuilderImpl()
}
