/*
 * Dagger factory for BdpCostsAndFeesSpokeStateBuilder. It keeps one javax.inject Provider for each
 * of the six constructor dependencies. get resolves every provider and hands the instances to
 * newInstance, which calls the constructor directly. create only wraps the providers into a
 * factory and resolves none of them. Because every get call constructs a new builder, any sharing
 * of the dependencies depends only on how each Provider is scoped.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlanSelectors.ui.BdpFloorPlanSelectorProviderFactory
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProviderFactory
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class BdpCostsAndFeesSpokeStateBuilder_Factory(
  private val bedSelectorStateListBuilder: Provider<BedSelectorStateListBuilder>,
  private val floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>,
  private val bdpFloorPlanSelectorProviderFactory: Provider<BdpFloorPlanSelectorProviderFactory>,
  private val costSummaryCardMapStateBuilder: Provider<CostSummaryCardMapStateBuilder>,
  private val costSummaryCardContentProviderFactory:
      Provider<CostSummaryCardContentProviderFactory>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>
) : Factory<BdpCostsAndFeesSpokeStateBuilder> {
  /**
   * Providers are resolved in constructor order on every call, so two calls give two distinct
   * builders; whether their dependencies are the same objects is up to each Provider.
   */
  override fun get(): BdpCostsAndFeesSpokeStateBuilder = newInstance(
      bedSelectorStateListBuilder.get(),
      floorPlanSelectorStateBuilder.get(),
      bdpFloorPlanSelectorProviderFactory.get(),
      costSummaryCardMapStateBuilder.get(),
      costSummaryCardContentProviderFactory.get(),
      searchFilterManager.get()
  )

  companion object {
    // JvmStatic exposes create as a static method to Java callers, as well as through the
    // companion object.
    @JvmStatic
    fun create(
      bedSelectorStateListBuilder: Provider<BedSelectorStateListBuilder>,
      floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>,
      bdpFloorPlanSelectorProviderFactory: Provider<BdpFloorPlanSelectorProviderFactory>,
      costSummaryCardMapStateBuilder: Provider<CostSummaryCardMapStateBuilder>,
      costSummaryCardContentProviderFactory:
          Provider<CostSummaryCardContentProviderFactory>,
      searchFilterManager: Provider<SearchFilterManagerInterface>
    ): BdpCostsAndFeesSpokeStateBuilder_Factory = BdpCostsAndFeesSpokeStateBuilder_Factory(
        bedSelectorStateListBuilder, floorPlanSelectorStateBuilder,
        bdpFloorPlanSelectorProviderFactory, costSummaryCardMapStateBuilder,
        costSummaryCardContentProviderFactory, searchFilterManager
    )

    // Arguments are passed by position in constructor order; since all six parameter types differ,
    // a reordering here or in the constructor fails to compile rather than wiring the wrong
    // dependency.
    @JvmStatic
    fun newInstance(
      bedSelectorStateListBuilder: BedSelectorStateListBuilder,
      floorPlanSelectorStateBuilder: FloorPlanSelectorStateBuilder,
      bdpFloorPlanSelectorProviderFactory: BdpFloorPlanSelectorProviderFactory,
      costSummaryCardMapStateBuilder: CostSummaryCardMapStateBuilder,
      costSummaryCardContentProviderFactory: CostSummaryCardContentProviderFactory,
      searchFilterManager: SearchFilterManagerInterface
    ): BdpCostsAndFeesSpokeStateBuilder =
        BdpCostsAndFeesSpokeStateBuilder(bedSelectorStateListBuilder, floorPlanSelectorStateBuilder,
        bdpFloorPlanSelectorProviderFactory, costSummaryCardMapStateBuilder,
        costSummaryCardContentProviderFactory, searchFilterManager)
  }
}
