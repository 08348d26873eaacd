/*
 * Dagger factory for DownPaymentSectionStateBuilderImpl that wraps a provider of its only
 * dependency, LinkTooltipStateBuilder.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkTooltipStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class DownPaymentSectionStateBuilderImpl_Factory(private val
    linkTooltipStateBuilder: Provider<LinkTooltipStateBuilder>) :
    Factory<DownPaymentSectionStateBuilderImpl> {
  /**
   * The provider is read on every call, so each get() builds a new section builder.
   */
  public override fun `get`(): DownPaymentSectionStateBuilderImpl = newInstance(
      linkTooltipStateBuilder.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(linkTooltipStateBuilder: Provider<LinkTooltipStateBuilder>):
        DownPaymentSectionStateBuilderImpl_Factory =
        DownPaymentSectionStateBuilderImpl_Factory(linkTooltipStateBuilder)

    // newInstance calls the constructor directly with a builder that is already resolved, for
    // callers that hold the dependency instead of a provider.
    @JvmStatic
    public fun newInstance(linkTooltipStateBuilder: LinkTooltipStateBuilder):
        DownPaymentSectionStateBuilderImpl =
        DownPaymentSectionStateBuilderImpl(linkTooltipStateBuilder)
  }
}
