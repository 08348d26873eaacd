package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.PanoScreenState
import dagger.internal.Factory
import javax.inject.Inject
import javax.inject.Provider

public class PanoScreenStateBuilder_Factory(
  private val panoStateBuilder: Provider<PanoStateBuilder>,
  private val peopleProfileStateBuilder: Provider<PeopleProfileStateBuilder>,
  private val panoScreenFloorPlanStateBuilder: Provider<PanoScreenFloorPlanStateBuilder>,
  private val roomPickerStateBuilder: Provider<RoomPickerStateBuilder>,
) : Factory<PanoScreenStateBuilder> {
  override fun `get`(): PanoScreenStateBuilder = newInstance(panoStateBuilder.`get`(), peopleProfileStateBuilder.`get`(), panoScreenFloorPlanStateBuilder.`get`(), roomPickerStateBuilder.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      panoStateBuilder: Provider<PanoStateBuilder>,
      peopleProfileStateBuilder: Provider<PeopleProfileStateBuilder>,
      panoScreenFloorPlanStateBuilder: Provider<PanoScreenFloorPlanStateBuilder>,
      roomPickerStateBuilder: Provider<RoomPickerStateBuilder>,
    ): PanoScreenStateBuilder_Factory = PanoScreenStateBuilder_Factory(panoStateBuilder, peopleProfileStateBuilder, panoScreenFloorPlanStateBuilder, roomPickerStateBuilder)

    @JvmStatic
    public fun newInstance(
      panoStateBuilder: PanoStateBuilder,
      peopleProfileStateBuilder: PeopleProfileStateBuilder,
      panoScreenFloorPlanStateBuilder: PanoScreenFloorPlanStateBuilder,
      roomPickerStateBuilder: RoomPickerStateBuilder,
    ): PanoScreenStateBuilder = PanoScreenStateBuilder(panoStateBuilder, peopleProfileStateBuilder, panoScreenFloorPlanStateBuilder, roomPickerStateBuilder)
  }
}
