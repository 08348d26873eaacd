/*
 * Dagger factory that makes a LinkTooltipStateBuilder from a provider of its only dependency,
 * LinkStateBuilder.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import dagger.internal.Factory
import javax.inject.Provider

class LinkTooltipStateBuilder_Factory(private val linkStateBuilder: Provider<LinkStateBuilder>) :
    Factory<LinkTooltipStateBuilder> {
  /**
   * Each call reads the provider again and builds a new LinkTooltipStateBuilder through
   * newInstance.
   */
  public override fun `get`(): LinkTooltipStateBuilder = newInstance(
      linkStateBuilder.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(linkStateBuilder: Provider<LinkStateBuilder>):
        LinkTooltipStateBuilder_Factory = LinkTooltipStateBuilder_Factory(linkStateBuilder)

    @JvmStatic
    public fun newInstance(linkStateBuilder: LinkStateBuilder): LinkTooltipStateBuilder =
        LinkTooltipStateBuilder(linkStateBuilder)
  }
}
