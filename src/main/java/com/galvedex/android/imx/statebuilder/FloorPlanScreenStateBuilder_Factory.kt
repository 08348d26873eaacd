/*
 * Supplies FloorPlanScreenStateBuilder objects through Dagger's Factory interface by holding four
 * providers and, on each get(), taking one value from each and passing them in a fixed order to
 * the builder's constructor. create() wraps ready providers into a factory. newInstance() is the
 * plain constructor call that get() delegates to, so both routes build the object the same way.
 * Creating a factory object, and first initializing the class, also records entries through
 * ReaperInternal.
 */
package com.galvedex.android.imx.statebuilder

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory
import javax.inject.Provider

public class FloorPlanScreenStateBuilder_Factory(
  private val peopleProfileStateBuilder: Provider<PeopleProfileStateBuilder>,
  private val floorPlanMapDotsStateBuilder: Provider<FloorPlanMapDotsStateBuilder>,
  private val floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>,
  private val blueprintFloorPlanStateBuilder: Provider<BlueprintFloorPlanStateBuilder>
) : Factory<FloorPlanScreenStateBuilder> {
  init {
    // This runs once per factory object, not on every get() call.
    ReaperInternal.logMethodEntry(-1169817241132302975)
  }

  /**
   * Every call asks all four providers again and builds a new FloorPlanScreenStateBuilder, so
   * whether the dependencies are shared or fresh is up to the providers. If any provider throws,
   * no builder is made and the exception leaves get().
   */
  public override fun `get`(): FloorPlanScreenStateBuilder = newInstance(
      peopleProfileStateBuilder.`get`(),
      floorPlanMapDotsStateBuilder.`get`(),
      floorPlanSelectorStateBuilder.`get`(),
      blueprintFloorPlanStateBuilder.`get`()
  )

  public companion object {
    init {
      // The companion init runs once, when the class is first initialized. It logs the same
      // identifier as the instance init, followed by a second one.
      ReaperInternal.logMethodEntry(-1169817241132302975)
      ReaperInternal.logMethodEntry(1632615368817062224)
    }
    @JvmStatic
    public fun create(
      peopleProfileStateBuilder: Provider<PeopleProfileStateBuilder>,
      floorPlanMapDotsStateBuilder: Provider<FloorPlanMapDotsStateBuilder>,
      floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>,
      blueprintFloorPlanStateBuilder: Provider<BlueprintFloorPlanStateBuilder>
    ): FloorPlanScreenStateBuilder_Factory {
      return FloorPlanScreenStateBuilder_Factory(peopleProfileStateBuilder,
          floorPlanMapDotsStateBuilder, floorPlanSelectorStateBuilder, blueprintFloorPlanStateBuilder)
    }

    @JvmStatic
    public fun newInstance(
      peopleProfileStateBuilder: PeopleProfileStateBuilder,
      floorPlanMapDotsStateBuilder: FloorPlanMapDotsStateBuilder,
      floorPlanSelectorStateBuilder: FloorPlanSelectorStateBuilder,
      blueprintFloorPlanStateBuilder: BlueprintFloorPlanStateBuilder
    ): FloorPlanScreenStateBuilder {
      return FloorPlanScreenStateBuilder(peopleProfileStateBuilder, floorPlanMapDotsStateBuilder,
          floorPlanSelectorStateBuilder, blueprintFloorPlanStateBuilder)
    }
  }
}
