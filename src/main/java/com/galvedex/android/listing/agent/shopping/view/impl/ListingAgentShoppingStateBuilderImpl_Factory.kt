/*
 * Dagger factory for the builder. get and newInstance each return a new builder, while create
 * returns this single factory object.
 */
package com.galvedex.android.listing.agent.shopping.view.impl

import dagger.internal.Factory

public object ListingAgentShoppingStateBuilderImpl_Factory : Factory<ListingAgentShoppingStateBuilderImpl> {
  override fun `get`(): ListingAgentShoppingStateBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): ListingAgentShoppingStateBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): ListingAgentShoppingStateBuilderImpl = ListingAgentShoppingStateBuilderImpl()
}
