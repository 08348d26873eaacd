/*
 * Dagger factory that builds CostSummaryCardMapStateBuilderImpl from a Provider of StringProvider.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class CostSummaryCardMapStateBuilderImpl_Factory(
    private val stringProvider: Provider<StringProvider>,
) : Factory<CostSummaryCardMapStateBuilderImpl> {
  /**
   * Each call reads the provider again and returns a new builder.
   */
  public override fun `get`(): CostSummaryCardMapStateBuilderImpl =
      newInstance(stringProvider.`get`())

  public companion object {
    // Wraps the given provider in a new factory.
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>):
        CostSummaryCardMapStateBuilderImpl_Factory =
        CostSummaryCardMapStateBuilderImpl_Factory(stringProvider)

    // Builds the class directly from an already resolved StringProvider.
    @JvmStatic
    public fun newInstance(stringProvider: StringProvider): CostSummaryCardMapStateBuilderImpl =
        CostSummaryCardMapStateBuilderImpl(stringProvider)
  }
}
