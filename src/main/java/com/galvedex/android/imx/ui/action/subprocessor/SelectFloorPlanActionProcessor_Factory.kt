package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.statebuilder.BlueprintFloorPlanStateBuilder
import com.galvedex.android.imx.statebuilder.FloorPlanMapDotsStateBuilder
import com.galvedex.android.imx.ui.state.FloorPlanSelectorState
import com.galvedex.android.imx.ui.state.FloorPlanState
import com.galvedex.android.imx.ui.state.ImxState
import dagger.internal.Factory
import javax.inject.Inject
import javax.inject.Provider

public class SelectFloorPlanActionProcessor_Factory(
  private val floorPlanMapDotsStateBuilder: Provider<FloorPlanMapDotsStateBuilder>,
  private val blueprintFloorPlanStateBuilder: Provider<BlueprintFloorPlanStateBuilder>,
) : Factory<SelectFloorPlanActionProcessor> {
  override fun `get`(): SelectFloorPlanActionProcessor = newInstance(floorPlanMapDotsStateBuilder.`get`(), blueprintFloorPlanStateBuilder.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      floorPlanMapDotsStateBuilder: Provider<FloorPlanMapDotsStateBuilder>,
      blueprintFloorPlanStateBuilder: Provider<BlueprintFloorPlanStateBuilder>,
    ): SelectFloorPlanActionProcessor_Factory = SelectFloorPlanActionProcessor_Factory(floorPlanMapDotsStateBuilder, blueprintFloorPlanStateBuilder)

    @JvmStatic
    public fun newInstance(
      floorPlanMapDotsStateBuilder: FloorPlanMapDotsStateBuilder,
      blueprintFloorPlanStateBuilder: BlueprintFloorPlanStateBuilder,
    ): SelectFloorPlanActionProcessor = SelectFloorPlanActionProcessor(floorPlanMapDotsStateBuilder, blueprintFloorPlanStateBuilder)
  }
}
