/*
 * Builds BuildingUnitInfoDomainBuilderImpl instances for dependency injection under Dagger's
 * Factory contract, holding a Provider for each of its two builder dependencies. The companion's
 * create wraps the providers into a factory, and newInstance calls the constructor directly with
 * values that are already resolved.
 */
package com.galvedex.android.bdp.floorPlans.impl.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.floorPlans.domain.builder.BdpFloorPlansDomainBuilder
import com.galvedex.android.bdp.floorPlans.domain.builder.BdpUnitDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class BuildingUnitInfoDomainBuilderImpl_Factory(
  private val bdpFloorPlansDomainBuilder: Provider<BdpFloorPlansDomainBuilder>,
  private val bdpUnitDomainBuilder: Provider<BdpUnitDomainBuilder>,
) : Factory<BuildingUnitInfoDomainBuilderImpl> {
  /**
   * Asks each provider for its value on every call and hands both to newInstance, so whether the
   * builders are shared depends on how the providers are scoped.
   */
  public override fun `get`(): BuildingUnitInfoDomainBuilderImpl =
      newInstance(bdpFloorPlansDomainBuilder.get(), bdpUnitDomainBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(
      bdpFloorPlansDomainBuilder: Provider<BdpFloorPlansDomainBuilder>,
      bdpUnitDomainBuilder: Provider<BdpUnitDomainBuilder>,
    ): BuildingUnitInfoDomainBuilderImpl_Factory =
        BuildingUnitInfoDomainBuilderImpl_Factory(bdpFloorPlansDomainBuilder, bdpUnitDomainBuilder)

    @JvmStatic
    public fun newInstance(bdpFloorPlansDomainBuilder: BdpFloorPlansDomainBuilder,
        bdpUnitDomainBuilder: BdpUnitDomainBuilder): BuildingUnitInfoDomainBuilderImpl =
        BuildingUnitInfoDomainBuilderImpl(bdpFloorPlansDomainBuilder, bdpUnitDomainBuilder)
  }
}
