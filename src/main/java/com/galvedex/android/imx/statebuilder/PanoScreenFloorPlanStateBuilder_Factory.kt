package com.galvedex.android.imx.statebuilder

import com.galvedex.android.floorplan.FloorPlanDisplayOptions
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.associatedRooms
import com.galvedex.android.imx.ui.state.FloorPlanBottomSheetState
import com.galvedex.android.imx.ui.state.FloorPlanState
import dagger.internal.Factory
import javax.inject.Inject
import javax.inject.Provider

public class PanoScreenFloorPlanStateBuilder_Factory(
  private val panoDotStateBuilder: Provider<PanoDotStateBuilder>,
  private val floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>,
  private val blueprintFloorPlanStateBuilder: Provider<BlueprintFloorPlanStateBuilder>,
) : Factory<PanoScreenFloorPlanStateBuilder> {
  override fun `get`(): PanoScreenFloorPlanStateBuilder = newInstance(panoDotStateBuilder.`get`(), floorPlanSelectorStateBuilder.`get`(), blueprintFloorPlanStateBuilder.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      panoDotStateBuilder: Provider<PanoDotStateBuilder>,
      floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>,
      blueprintFloorPlanStateBuilder: Provider<BlueprintFloorPlanStateBuilder>,
    ): PanoScreenFloorPlanStateBuilder_Factory = PanoScreenFloorPlanStateBuilder_Factory(panoDotStateBuilder, floorPlanSelectorStateBuilder, blueprintFloorPlanStateBuilder)

    @JvmStatic
    public fun newInstance(
      panoDotStateBuilder: PanoDotStateBuilder,
      floorPlanSelectorStateBuilder: FloorPlanSelectorStateBuilder,
      blueprintFloorPlanStateBuilder: BlueprintFloorPlanStateBuilder,
    ): PanoScreenFloorPlanStateBuilder = PanoScreenFloorPlanStateBuilder(panoDotStateBuilder, floorPlanSelectorStateBuilder, blueprintFloorPlanStateBuilder)
  }
}
