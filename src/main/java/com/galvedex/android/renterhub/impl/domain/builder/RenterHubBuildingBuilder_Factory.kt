/*
 * Supplies RenterHubBuildingBuilder instances through Dagger's Factory interface. Each get call
 * pulls a UnitSummaryDomainBuilder and a BuildingTypeMapper from their providers and passes them
 * to newInstance, so the providers' scoping decides whether those dependencies are shared. The
 * companion's create only wraps the providers, while newInstance builds directly from resolved
 * dependencies.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory
import javax.inject.Provider

class RenterHubBuildingBuilder_Factory(
    private val unitSummaryDomainBuilder: Provider<UnitSummaryDomainBuilder>,
    private val buildingTypeMapper: Provider<BuildingTypeMapper>
) : Factory<RenterHubBuildingBuilder> {
    init {
        // Runs once per factory instance, not once per get call.
        ReaperInternal.logMethodEntry(3705910701359681084)
    }
  override fun get(): RenterHubBuildingBuilder = newInstance(unitSummaryDomainBuilder.get(), buildingTypeMapper.get())

  companion object {
      init {
          // Companion init runs once, when the companion is first used, and records two entries.
          ReaperInternal.logMethodEntry(3705910701359681084)
          ReaperInternal.logMethodEntry(-5352033937053432234)
      }
    @JvmStatic
    fun create(
      unitSummaryDomainBuilder: Provider<UnitSummaryDomainBuilder>,
      buildingTypeMapper: Provider<BuildingTypeMapper>
    ): RenterHubBuildingBuilder_Factory = RenterHubBuildingBuilder_Factory(unitSummaryDomainBuilder,
        buildingTypeMapper)

    @JvmStatic
    fun newInstance(unitSummaryDomainBuilder: UnitSummaryDomainBuilder,
        buildingTypeMapper: BuildingTypeMapper): RenterHubBuildingBuilder =
        RenterHubBuildingBuilder(unitSummaryDomainBuilder, buildingTypeMapper)
  }
}
