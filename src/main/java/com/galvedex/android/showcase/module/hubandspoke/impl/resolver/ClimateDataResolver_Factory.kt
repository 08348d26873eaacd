/*
 * A Dagger Factory that builds ClimateDataResolver from a climate data module factory and the
 * for-sale HDP experiments. get() pulls a fresh value from both providers and constructs a new
 * resolver on every call. create stores the providers. newInstance builds a resolver straight from
 * instances that are already available.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import com.galvedex.android.hdp.climatedata.ui.ClimateDataModuleFactory
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST"
)
public class ClimateDataResolver_Factory(
  private val climateDataModuleFactory: Provider<ClimateDataModuleFactory>,
  private val forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
) : Factory<ClimateDataResolver> {
  @Suppress("NAME_SHADOWING")
  override fun `get`(): ClimateDataResolver {
    // Each call resolves both providers again, so the resolver is only shared if the providers
    // themselves return shared instances.
    return newInstance(climateDataModuleFactory.get(), forSaleHdpExperiments.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      climateDataModuleFactory: Provider<ClimateDataModuleFactory>,
      forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
    ): ClimateDataResolver_Factory = ClimateDataResolver_Factory(climateDataModuleFactory,
        forSaleHdpExperiments)

    @JvmStatic
    public fun newInstance(climateDataModuleFactory: ClimateDataModuleFactory,
        forSaleHdpExperiments: ForSaleHdpExperiments): ClimateDataResolver =
        ClimateDataResolver(climateDataModuleFactory, forSaleHdpExperiments)
  }
}
