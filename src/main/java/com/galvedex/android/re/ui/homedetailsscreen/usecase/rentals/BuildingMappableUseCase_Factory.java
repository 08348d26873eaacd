/*
 * Produces BuildingMappableUseCase objects, each wrapping a LegacyBuildingInfoBuilder taken from a
 * single provider at the moment get() is called.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.LegacyBuildingInfoBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildingMappableUseCase_Factory implements Factory<BuildingMappableUseCase> {
  private final Provider<LegacyBuildingInfoBuilder> legacyBuildingInfoBuilderProvider;

  public BuildingMappableUseCase_Factory(
      Provider<LegacyBuildingInfoBuilder> legacyBuildingInfoBuilderProvider) {
    ReaperInternal.logMethodEntry(-3421826588918219086L);
    this.legacyBuildingInfoBuilderProvider = legacyBuildingInfoBuilderProvider;
  }

  @Override
  public BuildingMappableUseCase get() {
    // The builder is fetched afresh on each call, so two use cases share a builder only if the
    // provider returns the same one twice.
    return newInstance(legacyBuildingInfoBuilderProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. It adds no caching, so each call returns
   * a new factory.
   */
  public static BuildingMappableUseCase_Factory create(
      Provider<LegacyBuildingInfoBuilder> legacyBuildingInfoBuilderProvider) {
    return new BuildingMappableUseCase_Factory(legacyBuildingInfoBuilderProvider);
  }

  public static BuildingMappableUseCase newInstance(
      LegacyBuildingInfoBuilder legacyBuildingInfoBuilder) {
    return new BuildingMappableUseCase(legacyBuildingInfoBuilder);
  }
}
