/*
 * Dagger factory for BuildingMappableUseCase, whose only dependency is a
 * LegacyBuildingInfoBuilder. create() wraps the provider, and get() resolves it and passes the
 * builder to newInstance().
 */
package com.galvedex.android.bdp.framework.data

import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class BuildingMappableUseCase_Factory(
  private val legacyBuildingInfoBuilder: Provider<LegacyBuildingInfoBuilder>
) : Factory<BuildingMappableUseCase> {
  /**
   * Each call builds a new use case, and whether the builder is shared depends on how its provider
   * is scoped.
   */
  public override fun `get`(): BuildingMappableUseCase =
      newInstance(legacyBuildingInfoBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(legacyBuildingInfoBuilder: Provider<LegacyBuildingInfoBuilder>):
        BuildingMappableUseCase_Factory = BuildingMappableUseCase_Factory(legacyBuildingInfoBuilder)

    @JvmStatic
    public fun newInstance(legacyBuildingInfoBuilder: LegacyBuildingInfoBuilder):
        BuildingMappableUseCase = BuildingMappableUseCase(legacyBuildingInfoBuilder)
  }
}
