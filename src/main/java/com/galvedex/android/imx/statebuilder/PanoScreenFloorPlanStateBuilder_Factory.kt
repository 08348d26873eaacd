/*
 * Builds PanoScreenFloorPlanStateBuilder through Dagger's Factory from three providers, one for pano
 * dot state, one for the floor-plan selector and one for the blueprint floor plan. get() resolves
 * them on each call and hands them to newInstance(), which only calls the constructor. create() is
 * the static entry that packages the providers into a factory. Instance and class initialization
 * both log entries through ReaperInternal.
 */
package com.galvedex.android.imx.statebuilder

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory
import javax.inject.Provider

public class PanoScreenFloorPlanStateBuilder_Factory(
  private val panoDotStateBuilder: Provider<PanoDotStateBuilder>,
  private val floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>,
  private val blueprintFloorPlanStateBuilder: Provider<BlueprintFloorPlanStateBuilder>
) : Factory<PanoScreenFloorPlanStateBuilder> {
  init {
    ReaperInternal.logMethodEntry(-2024862233766858154)
  }

  /**
   * All providers are queried anew on every call, in the constructor's parameter order.
   */
  public override fun `get`(): PanoScreenFloorPlanStateBuilder = newInstance(
      panoDotStateBuilder.`get`(), floorPlanSelectorStateBuilder.`get`(),
      blueprintFloorPlanStateBuilder.`get`())

  public companion object {
    init {
      ReaperInternal.logMethodEntry(-2024862233766858154)
      // This runs once at class initialization, after the identifier that the instance init also
      // logs.
      ReaperInternal.logMethodEntry(3922980186175494317)
    }
    @JvmStatic
    public fun create(
      panoDotStateBuilder: Provider<PanoDotStateBuilder>,
      floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>,
      blueprintFloorPlanStateBuilder: Provider<BlueprintFloorPlanStateBuilder>
    ): PanoScreenFloorPlanStateBuilder_Factory {
      return PanoScreenFloorPlanStateBuilder_Factory(panoDotStateBuilder,
          floorPlanSelectorStateBuilder, blueprintFloorPlanStateBuilder)
    }

    @JvmStatic
    public fun newInstance(panoDotStateBuilder: PanoDotStateBuilder,
        floorPlanSelectorStateBuilder: FloorPlanSelectorStateBuilder,
        blueprintFloorPlanStateBuilder: BlueprintFloorPlanStateBuilder):
        PanoScreenFloorPlanStateBuilder {
      return PanoScreenFloorPlanStateBuilder(panoDotStateBuilder, floorPlanSelectorStateBuilder,
          blueprintFloorPlanStateBuilder)
    }
  }
}
