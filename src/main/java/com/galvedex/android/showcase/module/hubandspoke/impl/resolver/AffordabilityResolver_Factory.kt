/*
 * A Dagger Factory that builds AffordabilityResolver from providers of a state builder, a module
 * factory and the for-sale HDP experiments. get() takes one instance from each provider on every
 * call and passes them to newInstance, so each call constructs a new resolver unless a scope
 * outside this class caches it. create only wraps the three providers. newInstance calls the
 * constructor directly and can be used when the dependencies are already at hand.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import com.galvedex.android.hdp.affordability.ui.AffordabilityStateBuilder
import com.galvedex.android.hdp.affordability.ui.BuyAbilityModuleFactory
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST"
)
public class AffordabilityResolver_Factory(
  private val affordabilityStateBuilder: Provider<AffordabilityStateBuilder>,
  private val buyAbilityModuleFactory: Provider<BuyAbilityModuleFactory>,
  private val forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
) : Factory<AffordabilityResolver> {
  @Suppress("NAME_SHADOWING")
  override fun `get`(): AffordabilityResolver {
    // The providers are resolved in constructor order (state builder, module factory,
    // experiments), and that order matches the AffordabilityResolver parameters.
    return newInstance(affordabilityStateBuilder.get(), buyAbilityModuleFactory.get(),
        forSaleHdpExperiments.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      affordabilityStateBuilder: Provider<AffordabilityStateBuilder>,
      buyAbilityModuleFactory: Provider<BuyAbilityModuleFactory>,
      forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
    ): AffordabilityResolver_Factory = AffordabilityResolver_Factory(affordabilityStateBuilder,
        buyAbilityModuleFactory, forSaleHdpExperiments)

    @JvmStatic
    public fun newInstance(
      affordabilityStateBuilder: AffordabilityStateBuilder,
      buyAbilityModuleFactory: BuyAbilityModuleFactory,
      forSaleHdpExperiments: ForSaleHdpExperiments,
    ): AffordabilityResolver = AffordabilityResolver(affordabilityStateBuilder,
        buyAbilityModuleFactory, forSaleHdpExperiments)
  }
}
