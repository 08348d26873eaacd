package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.model.Floor
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.toMediaState
import com.galvedex.android.imx.ui.state.FloorPlanScreenState
import com.galvedex.android.imx.ui.state.FloorPlanState
import dagger.internal.Factory
import javax.inject.Inject
import javax.inject.Provider

public class FloorPlanScreenStateBuilder_Factory(
  private val peopleProfileStateBuilder: Provider<PeopleProfileStateBuilder>,
  private val floorPlanMapDotsStateBuilder: Provider<FloorPlanMapDotsStateBuilder>,
  private val floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>,
  private val blueprintFloorPlanStateBuilder: Provider<BlueprintFloorPlanStateBuilder>,
) : Factory<FloorPlanScreenStateBuilder> {
  override fun `get`(): FloorPlanScreenStateBuilder = newInstance(peopleProfileStateBuilder.`get`(), floorPlanMapDotsStateBuilder.`get`(), floorPlanSelectorStateBuilder.`get`(), blueprintFloorPlanStateBuilder.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      peopleProfileStateBuilder: Provider<PeopleProfileStateBuilder>,
      floorPlanMapDotsStateBuilder: Provider<FloorPlanMapDotsStateBuilder>,
      floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>,
      blueprintFloorPlanStateBuilder: Provider<BlueprintFloorPlanStateBuilder>,
    ): FloorPlanScreenStateBuilder_Factory = FloorPlanScreenStateBuilder_Factory(peopleProfileStateBuilder, floorPlanMapDotsStateBuilder, floorPlanSelectorStateBuilder, blueprintFloorPlanStateBuilder)

    @JvmStatic
    public fun newInstance(
      peopleProfileStateBuilder: PeopleProfileStateBuilder,
      floorPlanMapDotsStateBuilder: FloorPlanMapDotsStateBuilder,
      floorPlanSelectorStateBuilder: FloorPlanSelectorStateBuilder,
      blueprintFloorPlanStateBuilder: BlueprintFloorPlanStateBuilder,
    ): FloorPlanScreenStateBuilder = FloorPlanScreenStateBuilder(peopleProfileStateBuilder, floorPlanMapDotsStateBuilder, floorPlanSelectorStateBuilder, blueprintFloorPlanStateBuilder)
  }
}
