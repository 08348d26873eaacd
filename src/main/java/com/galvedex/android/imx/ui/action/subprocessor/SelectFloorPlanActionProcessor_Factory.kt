/*
 * Builds SelectFloorPlanActionProcessor instances for dependency injection: the factory holds a
 * Provider of FloorPlanMapDotsStateBuilder and resolves it only when get is called. create wraps a
 * provider, and newInstance takes an already resolved builder.
 */
package com.galvedex.android.imx.ui.action.subprocessor

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.imx.statebuilder.FloorPlanMapDotsStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class SelectFloorPlanActionProcessor_Factory(
  private val floorPlanMapDotsStateBuilder: Provider<FloorPlanMapDotsStateBuilder>,
) : Factory<SelectFloorPlanActionProcessor> {
  /**
   * Calls the provider again on every get, so each processor receives whatever instance the
   * provider returns at that moment.
   */
  override fun `get`(): SelectFloorPlanActionProcessor =
      newInstance(floorPlanMapDotsStateBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(floorPlanMapDotsStateBuilder: Provider<FloorPlanMapDotsStateBuilder>):
        SelectFloorPlanActionProcessor_Factory =
        SelectFloorPlanActionProcessor_Factory(floorPlanMapDotsStateBuilder)

    // Passes the builder straight to the constructor, with no provider lookup.
    @JvmStatic
    public fun newInstance(floorPlanMapDotsStateBuilder: FloorPlanMapDotsStateBuilder):
        SelectFloorPlanActionProcessor =
        SelectFloorPlanActionProcessor(floorPlanMapDotsStateBuilder)
  }
}
