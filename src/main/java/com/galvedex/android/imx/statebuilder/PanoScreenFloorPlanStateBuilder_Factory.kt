/*
 * Builds PanoScreenFloorPlanStateBuilder through Dagger's Factory from two providers, one for pano
 * dot state and one for the floor-plan selector. get() resolves both on each call and hands them
 * to newInstance(), which only calls the constructor. create() is the static entry that packages
 * the two providers into a factory. Instance and class initialization both log entries through
 * ReaperInternal.
 */
package com.galvedex.android.imx.statebuilder

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory
import javax.inject.Provider

public class PanoScreenFloorPlanStateBuilder_Factory(
  private val panoDotStateBuilder: Provider<PanoDotStateBuilder>,
  private val floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>
) : Factory<PanoScreenFloorPlanStateBuilder> {
  init {
    ReaperInternal.logMethodEntry(-2024862233766858154)
  }

  /**
   * Both providers are queried anew on every call, in the constructor's parameter order.
   */
  public override fun `get`(): PanoScreenFloorPlanStateBuilder = newInstance(
      panoDotStateBuilder.`get`(), floorPlanSelectorStateBuilder.`get`())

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
      floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>
    ): PanoScreenFloorPlanStateBuilder_Factory {
      return PanoScreenFloorPlanStateBuilder_Factory(panoDotStateBuilder,
          floorPlanSelectorStateBuilder)
    }

    @JvmStatic
    public fun newInstance(panoDotStateBuilder: PanoDotStateBuilder,
        floorPlanSelectorStateBuilder: FloorPlanSelectorStateBuilder):
        PanoScreenFloorPlanStateBuilder {
      return PanoScreenFloorPlanStateBuilder(panoDotStateBuilder, floorPlanSelectorStateBuilder)
    }
  }
}
