/*
 * Dagger factory for AffordabilityEstimateDomainBuilderImpl. create wraps a provider of
 * MortgageChipDomainBuilder. Each get() resolves that provider and passes the result to
 * newInstance, which calls the constructor directly.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)

public class AffordabilityEstimateDomainBuilderImpl_Factory(
  private val mortgageChipDomainBuilder: Provider<MortgageChipDomainBuilder>,
) : Factory<AffordabilityEstimateDomainBuilderImpl> {
  /**
   * Every call builds a new impl, and whether the chip builder inside is shared depends on how its
   * provider is scoped.
   */
  public override fun `get`():
      AffordabilityEstimateDomainBuilderImpl =
      newInstance(mortgageChipDomainBuilder.`get`())

  public companion object {
    @JvmStatic
    public fun create(mortgageChipDomainBuilder: Provider<MortgageChipDomainBuilder>):
        AffordabilityEstimateDomainBuilderImpl_Factory =
        AffordabilityEstimateDomainBuilderImpl_Factory(mortgageChipDomainBuilder)

    // newInstance lets callers that already hold the dependency skip providers.
    @JvmStatic
    public fun newInstance(mortgageChipDomainBuilder: MortgageChipDomainBuilder):
        AffordabilityEstimateDomainBuilderImpl =
        AffordabilityEstimateDomainBuilderImpl(mortgageChipDomainBuilder)
  }
}
