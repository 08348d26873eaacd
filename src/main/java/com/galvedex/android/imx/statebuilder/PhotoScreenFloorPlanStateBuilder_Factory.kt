package com.galvedex.android.imx.statebuilder

import com.galvedex.android.floorplan.FloorPlanDisplayOptions
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.associatedRooms
import com.galvedex.android.imx.ui.state.FloorPlanBottomSheetState
import com.galvedex.android.imx.ui.state.FloorPlanState
import dagger.internal.Factory
import javax.inject.Inject
import javax.inject.Provider

public class PhotoScreenFloorPlanStateBuilder_Factory(
  private val photoDotStateBuilder: Provider<PhotoDotStateBuilder>,
  private val floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>,
  private val blueprintFloorPlanStateBuilder: Provider<BlueprintFloorPlanStateBuilder>,
) : Factory<PhotoScreenFloorPlanStateBuilder> {
  override fun `get`(): PhotoScreenFloorPlanStateBuilder = newInstance(photoDotStateBuilder.`get`(), floorPlanSelectorStateBuilder.`get`(), blueprintFloorPlanStateBuilder.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      photoDotStateBuilder: Provider<PhotoDotStateBuilder>,
      floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>,
      blueprintFloorPlanStateBuilder: Provider<BlueprintFloorPlanStateBuilder>,
    ): PhotoScreenFloorPlanStateBuilder_Factory = PhotoScreenFloorPlanStateBuilder_Factory(photoDotStateBuilder, floorPlanSelectorStateBuilder, blueprintFloorPlanStateBuilder)

    @JvmStatic
    public fun newInstance(
      photoDotStateBuilder: PhotoDotStateBuilder,
      floorPlanSelectorStateBuilder: FloorPlanSelectorStateBuilder,
      blueprintFloorPlanStateBuilder: BlueprintFloorPlanStateBuilder,
    ): PhotoScreenFloorPlanStateBuilder = PhotoScreenFloorPlanStateBuilder(photoDotStateBuilder, floorPlanSelectorStateBuilder, blueprintFloorPlanStateBuilder)
  }
}
