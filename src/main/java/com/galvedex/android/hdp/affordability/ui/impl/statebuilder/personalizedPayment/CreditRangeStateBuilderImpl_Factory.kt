/*
 * Dagger factory for CreditRangeStateBuilderImpl that holds one provider for each constructor
 * dependency. get() resolves both providers and passes the values to newInstance, which calls the
 * constructor.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkTooltipStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class CreditRangeStateBuilderImpl_Factory(
  private val linkTooltipStateBuilder: Provider<LinkTooltipStateBuilder>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<CreditRangeStateBuilderImpl> {
  /**
   * Both providers are read on every call, in constructor order (tooltip builder, then string
   * provider), so each get() returns a new instance.
   */
  public override fun `get`(): CreditRangeStateBuilderImpl = newInstance(
      linkTooltipStateBuilder.`get`(),
      stringProvider.`get`(),
  )

  public companion object {
    // create only wraps the providers. No dependency is resolved until get() is called.
    @JvmStatic
    public fun create(
      linkTooltipStateBuilder: Provider<LinkTooltipStateBuilder>,
      stringProvider: Provider<StringProvider>,
    ): CreditRangeStateBuilderImpl_Factory = CreditRangeStateBuilderImpl_Factory(
        linkTooltipStateBuilder, stringProvider
    )

    @JvmStatic
    public fun newInstance(linkTooltipStateBuilder: LinkTooltipStateBuilder,
        stringProvider: StringProvider): CreditRangeStateBuilderImpl =
        CreditRangeStateBuilderImpl(linkTooltipStateBuilder, stringProvider)
  }
}
